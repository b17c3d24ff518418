/*
 * Every screen's setup and teardown run here in a fixed order, tied to the presenter, the activity
 * registry, OkGo and RxBus. Subclasses supply the layout and presenter and may override the three
 * init hooks. The helpers below read trimmed input and run a send-code countdown.
 */
package com.telnono.lib.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.telnono.common.base.AppManager;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.lib.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens: shows getLayoutId(), binds its views, attaches the presenter from
 * getPresenter(), then runs initView(), initData() and initEvent() in that order. On destroy the
 * views are unbound and the presenter's requests cancelled.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IBaseView {
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes right after setContentView so the init hooks see bound views.
        unbinder = ButterKnife.bind(this);
        // The title bar's back control closes the screen.
        View back = findViewById(R.id.ivBack);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // getPresenter must not return null, or attachView throws. The activity is passed as both
        // view and context.
        mPresenter = getPresenter();
        mPresenter.attachView(this, this);
        AppManager.getAppManager().addActivity(this);
        // The hooks run after the presenter is attached, so they may start requests through it.
        initView();
        initData();
        initEvent();
    }

    protected abstract int getLayoutId();

    public abstract P getPresenter();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown: the views are unbound, the screen is dropped from AppManager, OkGo requests
        // tagged with the presenter are cancelled, and this screen's RxBus subscriptions are
        // disposed. Unregistering does nothing if the screen never registered.
        unbinder.unbind();
        AppManager.getAppManager().removeActivity(this);
        OkGo.getInstance().cancelTag(mPresenter);
        RxBus.getDefault().unregister(this);
    }

    public boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public boolean isEmpty(TextView view) {
        return TextUtils.isEmpty(getText(view));
    }

    public String getText(TextView view) {
        // Trimmed, so a field holding only spaces counts as empty.
        return view.getText().toString().trim();
    }

    public void toastHint(EditText editText) {
        // Shows the field's hint as the message, so the hint doubles as the prompt for what is
        // missing.
        ToastUtils.show(editText.getHint());
    }

    /**
     * Disables the send-code button for 60 s, counting the seconds down on it, then gives back its
     * text.
     */
    public void startTimeDown(TextView view) {
        CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,990 ms left gives (59990 + 999) / 1000 = 60, shown as 60s.
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }
}
