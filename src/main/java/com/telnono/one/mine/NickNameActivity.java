/*
 * Lets the user set or edit a nickname. initView injects userViewModel and observes the cached
 * user list to title the screen by whether a nickname already exists. initData wires the confirm
 * button, which checks that the field is not empty and sends its text to
 * NickNamePresenter.setNickName. setNickNameOK closes the screen.
 */
package com.telnono.one.mine;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.common.util.ClickUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;

import java.util.List;

import javax.inject.Inject;

public class NickNameActivity extends BaseActivity<NickNamePresenter> {


    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;


    @Inject
    UserViewModel userViewModel;
    private UserData userData;
    @Override
    public NickNamePresenter getPresenter() {
        return new NickNamePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_nick_name;
    }

    @Override
    public void initView() {
        // Injection has to come before the observer registration on the next line, which reads
        // userViewModel.
        DaggerUserDataComponent.create().inject(this);//注入
        userViewModel.getUsers().observe(this, new Observer<List<UserData>>() {
            @Override
            public void onChanged(@Nullable List<UserData> userDataList) {
                if (userDataList!=null&&userDataList.size()>0){
                    userData=userDataList.get(0);

                    // Example: an empty nickname or no cached record gives the title 设置昵称; an
                    // existing nickname gives 编辑昵称.
                    if (isEmpty(userData.getNickname())){
                        tvTitle.setText("设置昵称");
                    }else {
                        tvTitle.setText("编辑昵称");
                    }


                }else {
                    tvTitle.setText("设置昵称");
                }


            }
        });
    }

    @Override
    public void initData() {
        ClickUtil.click(300, btnConfirm, () -> {
            // Empty input calls toastHint and sends no request.
            if (isEmpty(etNickName)){
                toastHint(etNickName);
                return;
            }
            mPresenter.setNickName(getText(etNickName));
        });

    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NickNameActivity.class);

        context.startActivity(starter);
    }

    /**
     * Only closes the screen; nothing in this class updates the cached user record.
     */
    public void setNickNameOK() {
        finish();
    }
}
