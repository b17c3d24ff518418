/*
 * Lets the user add a bank card payout account or view the saved one. As on the Alipay screen,
 * initView observes the stored users and switches to read-only when a card number exists. initData
 * builds the bank list and its code map, the bank picker and the confirm checks. The picked bank's
 * code is kept in bankID and sent with its display name to AddBankPresenter.addBank. On success,
 * addBankOK stores the entered details in the cached UserData and closes the screen.
 */
package com.telnono.one.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.telnono.common.util.ClickUtil;
import com.telnono.lib.base.BaseActivity;
import com.telnono.lib.bean.UserData;
import com.telnono.lib.model.room.UserViewModel;
import com.telnono.one.R;
import com.telnono.one.component.DaggerUserDataComponent;
import com.telnono.one.view.BottomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AddBankActivity extends BaseActivity<AddBankPresenter> {

    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_branch)
    EditText etBranch;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_pay_pwd)
    LinearLayout ll_pay_pwd;
    /**
     * Display names in picker order, filled in initData; each one must match a key in bankIDs
     * exactly, or picking it leaves bankID null.
     */
    private List<String> banks;
    @Inject
    UserViewModel userViewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankActivity.class));
    }

    @Override
    public AddBankPresenter getPresenter() {
        return new AddBankPresenter();
    }

    private UserData userData;
    /**
     * Maps each display name to the code sent to the server alongside the name.
     */
    private Map<String, String> bankIDs = new HashMap<>();

    @Override
    public void initView() {
        // This title shows until the observer delivers a user and sets it again.
        tvTitle.setText("添加结汇方式");
        DaggerUserDataComponent.create().inject(this);
        userViewModel
                .getUsers().observe(this, userDataList -> {
            // update UI
            if (userDataList != null && userDataList.size() > 0) {
                userData = userDataList.get(0);
                // An empty card number means no bank account is saved, so the form stays editable.
                if (isEmpty(userData.getBank_nums())) {
                    tvTitle.setText("添加结汇方式");
                } else {
                    // A saved account fills the fields, disables them and hides the password row
                    // and the confirm button.
                    tvTitle.setText("结汇方式");
                    etName.setEnabled(false);
                    tvBank.setEnabled(false);
                    etBankCard.setEnabled(false);
                    etBranch.setEnabled(false);
                    etName.setText(userData.getBank_username());
                    tvBank.setText(userData.getBank_name());
                    etBankCard.setText(userData.getBank_nums());
                    etBranch.setText(userData.getBank_sub_name());
                    view.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.GONE);
                    ll_pay_pwd.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Code of the picked bank; it stays null until a pick, and is null for any name missing from
     * bankIDs.
     */
    private String bankID;

    @Override
    public void initData() {
        banks = new ArrayList<>();
        banks.add("工商银行");
        banks.add("建设银行");
        banks.add("农业银行");
        banks.add("交通银行");
        banks.add("招商银行");
        banks.add("浦发银行");
        banks.add("兴业银行");
        banks.add("中国银行");
        banks.add("邮政储蓄");
        banks.add("中信银行");
        banks.add("民生银行");
        banks.add("广大银行");
        banks.add("华夏银行");
        banks.add("平安银行");
        banks.add("广发银行");
        bankIDs.put("工商银行", "icbc");
        bankIDs.put("建设银行", "ccb");
        bankIDs.put("农业银行", "abc");
        bankIDs.put("交通银行", "comm");
        bankIDs.put("招商银行", "cmb");
        bankIDs.put("浦发银行", "spdb");
        bankIDs.put("兴业银行", "cib");
        bankIDs.put("中国银行", "boc");
        bankIDs.put("邮政储蓄", "post");
        bankIDs.put("中信银行", "ecitic");
        bankIDs.put("民生银行", "cmbc");
        bankIDs.put("广大银行", "ceb");
        bankIDs.put("华夏银行", "hxb");
        bankIDs.put("平安银行", "pab");
        bankIDs.put("广发银行", "gdb");
        ClickUtil.click(300, btnConfirm, () -> {
            if (userData == null) {
                ToastUtils.show("获取用户信息失败");
                return;
            }
            if (isEmpty(etName)) {
                toastHint(etName);
                return;
            }
            // Both tests are needed: the label test catches the prompt text still showing, and the
            // bankID test catches a name without a code.
            if (getText(tvBank).equals("请选择开户行名称") || isEmpty(bankID)) {
                ToastUtils.show("请选择开户行名称");
                return;
            }
            if (isEmpty(etBranch)) {
                toastHint(etBranch);
                return;
            }
            if (isEmpty(etBankCard)) {
                toastHint(etBankCard);
                return;
            }
            // The card number needs at least 14 characters: 13 is rejected and 16 accepted. No
            // upper limit or digit check is made here.
            if (getText(etBankCard).length() < 14) {
                ToastUtils.show("请输入正确的银行卡号");
                return;
            }
            if (isEmpty(etPayPwd)) {
                toastHint(etPayPwd);
                return;
            }
            // The bank label text and its code are sent as separate arguments, name first.
            mPresenter.addBank(getText(etName), getText(tvBank), bankID, getText(etBranch), getText(etBankCard), getText(etPayPwd));
        });
        ClickUtil.click(300, tvBank, () -> {
            // The list is filled earlier in this method, so this guard only matters if banks is
            // cleared later.
            if (banks == null || banks.size() == 0) {
                return;
            }
            // The choice updates the label and looks up its code together, so the two stay in step
            // for the checks above.
            BottomDialog.showShopCheck(this, banks, bank -> {
                tvBank.setText(bank);
                bankID = bankIDs.get(bank);
            });
        });
    }

    /**
     * The card details go into the cached user record before it is passed to userViewModel.update;
     * bankID is not kept locally.
     */
    public void addBankOK(String name, String bank, String branch, String cardNo) {
        userData.setBank_username(name);
        userData.setBank_name(bank);
        userData.setBank_sub_name(branch);
        userData.setBank_nums(cardNo);
        userViewModel.update(userData);
        finish();

    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_add_bank;
    }
}
