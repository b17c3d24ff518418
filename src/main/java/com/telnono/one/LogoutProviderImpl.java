/*
 * Implements the app's logout service behind an ARouter path. Both logout variants inject the user
 * view model on demand, then wipe user data, the push alias, stored preferences and OkGo common
 * headers, finish every activity and open the login screen. The variant taking a message first
 * asks the user to confirm through an exit tip on the current activity, and does the same steps
 * only after confirmation.
 */
package com.telnono.one;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lzy.okgo.OkGo;
import com.telnono.common.base.App;
import com.telnono.common.base.AppManager;
import com.telnono.common.util.RxSchedulersHelper;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.lib.router.provider.LogoutProvider;
import com.telnono.lib.util.TipUtil;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@Route(path = "/app/service/logout")
public class LogoutProviderImpl implements LogoutProvider {

    /**
     * Filled by DaggerUserDataComponent inside each logout call, since init does nothing; it stays
     * null until one of the logout methods runs.
     */
    @Inject
    UserViewModel userViewModel;

    @Override
    public void init(Context context) {

    }

    @Override
    public void logout() {
        DaggerUserDataComponent.create().inject(this);

        userViewModel.clear();
        // Clears the JPush alias, passing 0 as the request sequence.
        JPushInterface.deleteAlias(App.INSTANCE, 0);
        SPUtil.clear();
        AppManager.getAppManager().currentActivity();
        OkGo.getInstance().getCommonHeaders().clear();
        // Activities are finished before LoginActivity starts, so the new login screen is not
        // closed by finishAllActivity.
        AppManager.getAppManager().finishAllActivity();
        LoginActivity.start(App.INSTANCE);
    }

    @Override
    public void logout(String msg) {
        DaggerUserDataComponent.create().inject(this);

        // Observable.just(0) is only a trigger to run onNext on the schedulers io_main() applies;
        // the emitted value is ignored.
        Observable.just(0)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer o) {
                        // With no current activity there is nowhere to show the tip, so nothing is
                        // cleared and the user stays logged in.
                        if (AppManager.getAppManager().currentActivity() != null) {

                            TipUtil.getExitTip(AppManager.getAppManager().currentActivity(), new TipUtil.OnTipSure() {
                                @Override
                                public void onSure() {
                                    userViewModel.clear();
                                    JPushInterface.deleteAlias(App.INSTANCE, 0);
                                    SPUtil.clear();
                                    AppManager.getAppManager().currentActivity();
                                    OkGo.getInstance().getCommonHeaders().clear();
                                    AppManager.getAppManager().finishAllActivity();
                                    LoginActivity.start(App.INSTANCE);
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
