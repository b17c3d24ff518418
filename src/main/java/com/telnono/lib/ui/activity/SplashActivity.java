/*
 * Shows a full-screen splash image in portrait, waits four seconds, and then routes to the main
 * screen or the login screen according to a saved login flag before closing itself. The delay is
 * an RxJava timer whose Disposable is kept in a field so onDestroy can cancel it.
 */
package com.telnono.lib.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telnono.common.util.ImageUtil;
import com.telnono.common.util.RxSchedulersHelper;
import com.telnono.common.util.SPUtil;
import com.telnono.lib.R;
import com.telnono.lib.R2;
import com.telnono.lib.RConfig;
import com.telnono.lib.SPConfig;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity {


    @BindView(R2.id.ivBg)
    ImageView ivBg;
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setNavigationBarColor();
        setContentView(R.layout.lib_activity_splash);
        ButterKnife.bind(this);
        // ivBg is filled by ButterKnife.bind, so the image can only be set after that call.
        ImageUtil.setOriginImage(R.mipmap.app_splash, ivBg);
        // The delay runs on the scheduler chosen by RxSchedulersHelper. The navigation and
        // finish() below run when it fires, unless the user has already left this screen.
        timer = Flowable.timer(4, TimeUnit.SECONDS)
                .compose(RxSchedulersHelper.transformer())
                .subscribe((l) -> {
                    // The flag defaults to false, so a device with nothing saved goes to the login
                    // route.
                    if (SPUtil.get(SPConfig.LOGIN, false)) {
                        //是否已经登陆
                        ARouter.getInstance().build(RConfig.APP_MAIN).navigation();
                    } else {
                        ARouter.getInstance().build(RConfig.APP_LOGIN).navigation();
                    }
                    // Calling finish() after navigating removes the splash from the back stack, so
                    // Back from the next screen does not return here.
                    finish();
                });
    }

    private void setNavigationBarColor() {
        // Both translucent flags are added only on Lollipop or later; older versions keep the
        // default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.dispose();
    }
}
