/*
 * Profile screen that shows the user's nickname and avatar and opens the avatar and nickname
 * editors. initView injects the UserViewModel and observes its user list with the activity as
 * lifecycle owner. It maps the first user's upic code to a bundled head image. onRestart calls
 * update on the view model whenever the screen returns to the front, and initData wires the two
 * rows to HeadActivity and NickNameActivity.
 */
package com.telnono.one.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    private UserData userData;

    @Override
    public UserInfoPresenter getPresenter() {
        return new UserInfoPresenter();
    }

    @Inject
    UserViewModel userViewModel;

    @Override
    protected void onRestart() {
        super.onRestart();
        // userViewModel is only set once initView has run, which the activity lifecycle guarantees
        // before any restart.
        userViewModel.update();
    }

    @Override
    public void initView() {

        tvTitle.setText("个人资料");
        // Injection must come before the observe call below, because userViewModel stays null
        // until this line runs.
        DaggerUserDataComponent.create().inject(this);
        // Maps upic codes "1" to "14" to bundled head images. For example, upic "3" shows
        // head_three, and a code outside this set gives null from get.
        Map<String, Integer> heads = new HashMap<>();
        heads.put("1", R.mipmap.head_one);
        heads.put("2", R.mipmap.head_two);
        heads.put("3", R.mipmap.head_three);
        heads.put("4", R.mipmap.head_four);
        heads.put("5", R.mipmap.head_five);
        heads.put("6", R.mipmap.head_six);
        heads.put("7", R.mipmap.head_seven);
        heads.put("8", R.mipmap.head_eight);
        heads.put("9", R.mipmap.head_nine);
        heads.put("10", R.mipmap.head_ten);
        heads.put("11", R.mipmap.head_eleven);
        heads.put("12", R.mipmap.head_twelve);
        heads.put("13", R.mipmap.head_thirteen);
        heads.put("14", R.mipmap.head_fourteen);


        // Only the first user is shown. A null or empty list clears userData but leaves the views
        // showing their last values.
        userViewModel.getUsers().observe(this, users -> {
            if (users != null && users.size() > 0) {
                userData = users.get(0);
                tvSetNickName.setText(userData.getNickname());
                // A user with no upic hides the avatar with INVISIBLE, so it keeps its space in
                // the layout.
                if (isEmpty(userData.getUpic())) {
                    ivHead.setVisibility(View.INVISIBLE);
                } else {
                    ivHead.setVisibility(View.VISIBLE);
                    ImageUtil.setImage(heads.get(userData.getUpic()), ivHead);
                }
            } else {
                userData = null;
            }
        });
    }

    @Override
    public void initData() {
        // Each row opens its editor screen with this activity as the starting context. ClickUtil
        // receives 300L as its first argument.
        ClickUtil.click(300L, tvHead, () -> HeadActivity.start(this));
        ClickUtil.click(300L, tvNickName, () -> NickNameActivity.start(this));
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_user_info;
    }

    @BindView(R.id.tv_set_nick_name)
    TextView tvSetNickName;

}
