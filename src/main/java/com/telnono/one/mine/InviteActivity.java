/*
 * Shows the user's invite details and the commission rate for each of seven referral levels.
 * initView sets up an empty list adapter. initData then asks the presenter for the invite info and
 * the level rates, and wires up the copy, right-title and QR long-press actions. The presenter's
 * callbacks, getInviteOK and getSevenOK, fill the QR image, link, code and rate list. qcrode is
 * the state shared between getInviteOK and the long-press handler: saving the QR image is refused
 * until an invite response has set it.
 */
package com.telnono.one.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.rxbus2.RxBus;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.util.CopyUtil;
import com.telnono.one.R;
import com.telnono.one.bean.InviteBean;
import com.telnono.one.bean.SevenBean;
import com.telnono.one.bean.bus.TabBean;
import com.telnono.one.util.PictureUtil;
import com.telnono.one.view.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity<InvitePresenter> {


    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_url)
    TextView tvUrl;
    @BindView(R.id.iv_copy_code)
    ImageView ivCopyCode;
    @BindView(R.id.iv_copy_url)
    ImageView ivCopyUrl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView. getSevenOK replaces its whole data list with seven rows.
     */
    private SlimAdapter<levelBean> slimAdapter;
    /**
     * Holds the QR value from the last non-null invite response. It stays null until then, and the
     * long-press save checks it first.
     */
    String qcrode;
    @BindView(R.id.ivBack)
    LinearLayout ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;


    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_invite;
    }

    @Override
    public InvitePresenter getPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list, so the list shows nothing until getSevenOK supplies the seven
        // level rows.
        slimAdapter = SlimAdapter.create()
                .register(R.layout.item_invite, new SlimInjector<levelBean>() {
                    @Override
                    public void onInject(levelBean data, IViewInjector injector, List metadatas) {
                        injector
                                .text(R.id.tv_level, data.getLevel())
                                .text(R.id.tv_rate, "用户交易金额*" + NumberUtil.keep(data.getRate(),3) + "%");
                    }
                })
                .attachTo(recyclerView)
                .updateData(new ArrayList<levelBean>());
    }

    @Override
    public void initData() {
        // Both requests start together and each fills its own views, so neither relies on which
        // response arrives first.
        mPresenter.getInvite();
        mPresenter.getSevenLevel();
        ClickUtil.click(300L,ivCopyCode,()->{
            // Nothing is copied while the code field is empty, which is the case before
            // getInviteOK has filled it.
            if(isEmpty(tvCode)){
                return;
            }
            CopyUtil.copy(getText(tvCode));
        });
        ClickUtil.click(300L,ivCopyUrl,()->{
            if(isEmpty(tvUrl)){
                return;
            }
            CopyUtil.copy(getText(tvUrl));
        });
        ClickUtil.click(300L, tvRight, () -> {
            // Posts a TabBean(1) event on the default RxBus and then closes this screen. The post
            // comes first so the event is sent before finish().
            RxBus.getDefault().post(new TabBean(1));
            finish();
        });
        ivQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The same empty check as for the copy actions, applied here to the stored QR
                // value rather than to a view's text.
                if (isEmpty(qcrode)) {
                    ToastUtils.show("获取二维码信息失败");
                    // Both branches return false, so the long click is never reported as consumed.
                    return false;
                }
                new TipDialog(InviteActivity.this)
                        .setContentText("保存二维码到相册")
                        .setCancel(true)
                        .setListener(dialog -> {
                            // Storage permission is requested only after the user confirms the
                            // dialog, not when the long press happens.
                            new RxPermissions(InviteActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // Saves whatever image ivQrcode is currently showing,
                                            // under a fixed file name. Its boolean result picks
                                            // the success or failure toast.
                                            if (PictureUtil.saveImageToGallery(InviteActivity.this, ivQrcode, "VaPay_recharge.jpg")) {
                                                ToastUtils.show("保存成功");
                                            } else {
                                                ToastUtils.show("保存失败");
                                            }
                                        } else {
                                            ToastUtils.show("保存失败，请先开启文件权限");
                                        }
                                    });
                        })
                        .show();
                return false;
            }
        });
    }

    public void getInviteOK(InviteBean data) {
        // A null payload leaves all earlier values in place, qcrode included.
        if (data == null) {
            return;
        }
        qcrode = data.getQrc();
        // The same QR value is both stored for the long-press check and loaded into the image
        // view.
        ImageUtil.setImage(data.getQrc(), ivQrcode);
        tvUrl.setText(data.getUrl());
        tvCode.setText(data.getAccount());
    }

    public void getSevenOK(SevenBean data) {
        if (data == null) {
            return;
        }
        // Builds exactly seven rows in fixed order, level one to level seven, each taking the
        // matching commission_ratio field.
        List<levelBean> datas = new ArrayList<>();
        datas.add(new levelBean("一级", data.getCommission_ratio1()));
        datas.add(new levelBean("二级", data.getCommission_ratio2()));
        datas.add(new levelBean("三级", data.getCommission_ratio3()));
        datas.add(new levelBean("四级", data.getCommission_ratio4()));
        datas.add(new levelBean("五级", data.getCommission_ratio5()));
        datas.add(new levelBean("六级", data.getCommission_ratio6()));
        datas.add(new levelBean("七级", data.getCommission_ratio7()));
        // Guards against the adapter not having been created yet.
        if (slimAdapter != null) {
            slimAdapter.updateData(datas);
        }
    }

    /**
     * A row of the level list, pairing a level name with its rate as a string.
     */
    private class levelBean {

        private String level;
        private String rate;

        public levelBean(String level, String rate) {
            this.level = level;
            this.rate = rate;
        }

        public String getLevel() {
            // Returns an empty string instead of null, so the injector always gets text. The same
            // holds for getRate().
            return level == null ? "" : level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}
