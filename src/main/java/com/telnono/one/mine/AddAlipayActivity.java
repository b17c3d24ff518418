/*
 * Lets the user add an Alipay payout account with its QR image, or view the one already saved.
 * initView injects UserViewModel and observes the stored users; the first user decides whether the
 * form stays editable or becomes read-only. Tapping the QR image asks for storage and camera
 * permissions and opens a picker dialog, and the chosen file comes back through onActivityResult
 * into mImagePath. The confirm button checks the fields and the image, then calls
 * AddAlipayPresenter.addAlipay. On success, addAlipayOK writes the new account into the cached
 * UserData and closes the screen.
 */
package com.telnono.one.mine;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.ImageUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.view.SelectPictureDialog;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class AddAlipayActivity extends BaseActivity<AddAlipayPresenter> {
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_account_alipay)
    EditText etAccountAlipay;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.tv_qrcode)
    TextView tv_qrcode;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout ll_pay_pwd;
    private SelectPictureDialog selectPictureDialog;
    /**
     * Path of the chosen QR image; it is null until a picture comes back, and confirm refuses to
     * submit while it is empty.
     */
    private String mImagePath;
    @Inject
    UserViewModel userViewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddAlipayActivity.class));
    }

    /**
     * Filled by the observer from the first stored user; it stays null until a non-empty list
     * arrives, which is why confirm checks it first.
     */
    private UserData userData;

    @Override
    public AddAlipayPresenter getPresenter() {
        return new AddAlipayPresenter();
    }

    @Override
    public void initView() {
        // Injection must run before observe, since userViewModel is null until then.
        DaggerUserDataComponent.create().inject(this);
        userViewModel
                .getUsers().observe(this, new Observer<List<UserData>>() {
            @Override
            public void onChanged(@Nullable List<UserData> userDataList) {
                // update UI
                if (userDataList != null && userDataList.size() > 0) {
                    userData = userDataList.get(0);
                    // An empty account number means nothing is saved yet, so the form stays
                    // editable and shows the upload placeholder.
                    if (isEmpty(userData.getAlipay_nums())) {
                        tvTitle.setText("添加结汇方式");
                        ImageUtil.setImage(ContextCompat.getDrawable(AddAlipayActivity.this, R.mipmap.icon_upload), iv_qrcode);
                    } else {
                        // With an account saved, the inputs and the image are disabled so nothing
                        // can be re-picked, and the password row and confirm button are hidden.
                        tvTitle.setText("结汇方式");
                        etName.setEnabled(false);
                        etAccountAlipay.setEnabled(false);
                        iv_qrcode.setEnabled(false);
                        // The stored image value is a relative path, joined to a fixed host to
                        // form the URL.
                        ImageUtil.setImage("http://www.app-server.example" + userData.getAlipay_img(), iv_qrcode);
                        etName.setText(userData.getAlipay_username());
                        etAccountAlipay.setText(userData.getAlipay_nums());
                        view.setVisibility(View.GONE);
                        btnConfirm.setVisibility(View.GONE);
                        ll_pay_pwd.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        ClickUtil.click(300, btnConfirm, () -> {
            // The checks run in order and stop at the first failure, so one tap shows at most one
            // message.
            if (userData==null ){
                ToastUtils.show("获取用户信息失败");
                return;
            }if (isEmpty(etName)) {
                toastHint(etName);
                return;
            }
            if (isEmpty(etAccountAlipay)) {
                toastHint(etAccountAlipay);
                return;
            }
            if (isEmpty(etPayPwd)) {
                toastHint(etPayPwd);
                return;
            }
            if (isEmpty(mImagePath)) {
                ToastUtils.show("请先上传支付宝二维码");
                return;
            }
            // The name and account number are passed through so addAlipayOK can store them without
            // reloading the user.
            mPresenter.addAlipay(getText(etName), getText(etAccountAlipay), getText(etPayPwd), new File(mImagePath));
        });
        ClickUtil.click(300, iv_qrcode, () -> {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        // A refused permission does nothing and shows no message.
                        if (granted) {
                            selectPic();
                        }
                        //未做处理
                    });
        });
    }

    private void selectPic() {
        // The dialog is built once and reused; the listener is set again on every call.
        if (selectPictureDialog == null) {
            selectPictureDialog = new SelectPictureDialog(this);
        }
        selectPictureDialog.setOnSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void selectByAlbum() {
                PictureSelector.create(AddAlipayActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void selectByPhoto() {
                PictureSelector.create(AddAlipayActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .setOutputCameraPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())
                        .maxSelectNum(1)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        selectPictureDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves mImagePath and the shown image unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed path is preferred; when compression gave none, the original
                    // path is used. Only the first entry is read, since the picker allows one
                    // image.
                    mImagePath = TextUtils.isEmpty(selectList.get(0).getCompressPath()) ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
                    ImageUtil.setImage(mImagePath, iv_qrcode);
                    break;

            }
        }
    }

    /**
     * Called by the presenter on success. Only the name and number go into the cached record
     * before it is passed to userViewModel.update; the image is not stored locally.
     */
    public void addAlipayOK(String name, String alipayNo) {
        userData.setAlipay_nums(alipayNo);
        userData.setAlipay_username(name);
        userViewModel.update(userData);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.app_activity_add_alipay;
    }
}
