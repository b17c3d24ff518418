/*
 * Collects a payment request for an amount passed in the launch Intent, with either Alipay or bank
 * payer details plus a proof image, and submits it through DownGouhuiPresenter. initView reads the
 * three extras, shows the dollar amount and its product with the rate, and switches the visible
 * input block with the radio group. initData asks the presenter for the receiving account, which
 * comes back in getShoukuanMsgOK, and wires the copy, confirm and image buttons. mImagePath is set
 * only by onActivityResult after the picker returns, and confirm will not submit until it is set.
 * A successful submit ends in gouhuiOK, which closes the screen.
 */
package com.telnono.one.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.Constans;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.util.CopyUtil;
import com.telnono.one.R;
import com.telnono.one.bean.CompanyBankBean;
import com.telnono.one.util.ArithUtil;
import com.telnono.one.view.SelectPictureDialog;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DownGouhuiActivity extends BaseActivity<DownGouhuiPresenter> {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_cny)
    TextView tv_money_cny;

    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_bank)
    RadioButton rbBank;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account_alipay)
    EditText etAccountAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.tv_qrcode)
    TextView tvQrcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_shoukuan_name)
    TextView tvShoukuanName;
    @BindView(R.id.tv_shoukuan_bank)
    TextView tvShoukuanBank;
    @BindView(R.id.tv_shoukuan_bankcard)
    TextView tvShoukuanBankcard;
    @BindView(R.id.iv_copy_bank)
    ImageView ivCopyBank;
    @BindView(R.id.tv_shoukuan_branch)
    TextView tvShoukuanBranch;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.tv_notice)
    TextView tv_notice;


    /**
     * All three strings are set once in initView from the Intent extras that start writes, and are
     * then sent unchanged with the request.
     */
    private String nowRate;
    private String tongdao;
    private String gouHuiMOney;
    /**
     * The field starts as Alipay, so until the radio group reports a change the confirm handler
     * validates the Alipay fields and submits the Alipay parameter layout.
     */
    private String type = Constans.ALIPAY;
    /**
     * Null until the picker delivers an image. Confirm checks it in both branches and turns it
     * into the uploaded File.
     */
    private String mImagePath;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_down_gouhui;
    }



    @Override
    public DownGouhuiPresenter getPresenter() {
        return new DownGouhuiPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("购汇");
        tongdao = getIntent().getStringExtra("tongdao");
        gouHuiMOney = getIntent().getStringExtra("gouHuiMOney");

        nowRate=getIntent().getStringExtra("nowRate");

        tvMoney.setText("$ "+gouHuiMOney);
        // Both extras must parse as numbers, because Double.valueOf throws on null or non-numeric
        // text. For example, amount "100" and rate "6.5" give the product 650.0, which is passed
        // to NumberUtil.keep with 5 before the prefix and suffix are added.
        tv_money_cny.setText("≈"+NumberUtil.keep(String.valueOf(ArithUtil.mul(Double.valueOf(gouHuiMOney),Double.valueOf(nowRate))),5)+"元");
        ivQrcode.setImageResource(R.mipmap.icon_upload);
        // Each checked id sets type and shows only its own input block, so the visible fields
        // always match the branch confirm will validate. Any other id leaves both unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_alipay:
                    type = Constans.ALIPAY;
                    llAlipay.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.GONE);
                    break;
                case R.id.rb_bank:
                    type = Constans.BANK;
                    llAlipay.setVisibility(View.GONE);
                    llBank.setVisibility(View.VISIBLE);
                    break;
                default:

            }
        });

    }

    @Override
    public void initData() {
        // The receiving-account request is sent before the listeners are attached, and its result
        // fills the views that the copy handler reads.
        mPresenter.getShoukuanMsg();
        ClickUtil.click(300, ivCopyBank, () -> {
            // The card number view stays empty until getShoukuanMsgOK fills it, so a tap before
            // the response or after a null response only shows a toast.
            if(isEmpty(tvShoukuanBankcard)){
                ToastUtils.show("获取收款信息失败");
                return;
            }
            CopyUtil.copy(getText(tvShoukuanBankcard));
        });
        ClickUtil.click(300, btnConfirm, () -> {
            // Checks run in a fixed order (payer name, account, then proof image), and the first
            // missing one shows a toast and returns without sending a request.
            if (type.equals(Constans.ALIPAY)) {
                if (isEmpty(etName)) {
                    toastHint(etName);
                    return;
                }
                if (isEmpty(etAccountAlipay)) {
                    toastHint(etAccountAlipay);
                    return;
                }
                if (isEmpty(mImagePath)) {
                    ToastUtils.show("请先上传凭证");
                    return;
                }
                // The tongdao extra fills the channel slot, the name goes to user_name and
                // the Alipay account to alipay_nums. bank_name, bank_branch_name and bank_nums are sent empty.
                mPresenter.gouhui(gouHuiMOney, tongdao, type, getText(etName), getText(etAccountAlipay), "", "", "", new File(mImagePath));
            } else if (type.equals(Constans.BANK)) {
                if (isEmpty(etBankName)) {
                    toastHint(etBankName);
                    return;
                }
                if (isEmpty(etBank)) {
                    toastHint(etBank);
                    return;
                }
                if (isEmpty(mImagePath)) {
                    ToastUtils.show("请先上传凭证");
                    return;
                }
                // The bank-name field fills user_name and etBank fills bank_name, while
                // alipay_nums stays empty.
                mPresenter.gouhui(gouHuiMOney, tongdao, type, getText(etBankName), "", getText(etBank), "", "", new File(mImagePath));
            }
        });

        ClickUtil.click(300, ivQrcode, () -> {
            // RxPermissions emits a single true only when both storage and camera are granted. On
            // a denial nothing happens and the picker is not opened.
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            // 已经获取权限
                            selectPic();
                        }
                    });
        });

    }

    /**
     * Created on first use and then reused, so repeated taps do not stack new dialogs.
     */
    private SelectPictureDialog selectPictureDialog;

    private void selectPic() {
        if (selectPictureDialog == null) {
            selectPictureDialog = new SelectPictureDialog(this);
        }
        // Both choices use the picker's request code, which onActivityResult matches. Each picks at most
        // one image, compressed, with 100 as minimumCompressSize.
        selectPictureDialog.setOnSelectListener(new SelectPictureDialog.SelectListener() {
            @Override
            public void selectByAlbum() {
                //从相册选择图片
                PictureSelector.create(DownGouhuiActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)//是否压缩
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void selectByPhoto() {
                //拍照
                PictureSelector.create(DownGouhuiActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .setOutputCameraPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())
                        .maxSelectNum(1)
                        .compress(true)//是否压缩
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        selectPictureDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnData) {
        super.onActivityResult(requestCode, resultCode, imageReturnData);
        // Only a successful result from the picker's request code is handled. A cancelled pick
        // leaves mImagePath and the preview as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(imageReturnData);
            // With maxSelectNum(1) the list is read at index 0 only. The compressed file is
            // preferred, and the original path is used when the compressed path is empty.
            mImagePath = TextUtils.isEmpty(selectList.get(0).getCompressPath()) ? selectList.get(0).getPath() : selectList.get(0).getCompressPath();
            ImageUtil.setImage(mImagePath,ivQrcode);
        }
    }

    /**
     * The extra keys here must match the ones initView reads. Both numeric strings must be
     * parseable, or initView throws.
     */
    public static void start(Context context,String tongdao, String gouHuiMOney,String nowRate) {
        Intent intent=new Intent(context,DownGouhuiActivity.class);
        intent.putExtra("tongdao",tongdao);
        intent.putExtra("gouHuiMOney",gouHuiMOney);
        intent.putExtra("nowRate",nowRate);
        context.startActivity(intent);
    }

    /**
     * Called by the presenter with the response payload. A null payload returns early, leaving the
     * account views empty, so the copy button keeps showing its failure toast.
     */
    public void getShoukuanMsgOK(CompanyBankBean data) {
        if(data==null){
            return;
        }
        tvShoukuanName.setText("收款人："+data.getBank().getName());
        tvShoukuanBank.setText(data.getBank().getBank()+"：");
        tvShoukuanBranch.setText("开户支行："+data.getBank().getBranch());
        tvShoukuanBankcard.setText(data.getBank().getBank_car());
        // The notice content is treated as HTML and rendered by RichText into tv_notice, not set
        // as plain text.
        RichText.fromHtml(data.getNotice().getContent()).into(tv_notice);

    }


    /**
     * Called only after the submit request succeeds. finish closes the screen, so the entered
     * fields and picked image are dropped.
     */
    public void gouhuiOK() {
        ToastUtils.show("购汇成功,待审核");
        finish();
    }


    private String formatImg(String html) {
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        //防止传入一些img已经设置了width和height
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
            String src = element.attr("src");
            if (!src.contains("http"))
                src = "http://www.app-host.example" + src;
            element.attr("src", src);

        }
        return doc.toString();
    }


}
