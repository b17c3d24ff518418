/*
 * Builds and shows five kinds of bottom sheet from static methods. Each one creates a fresh
 * BottomSheetDialog, inflates its own layout, wires its views and ends with the same content,
 * cancel and show steps. Sheets that take a callback check their fields in order on confirm, toast
 * the first problem and stop. Only when every check passes do they hand trimmed strings to the
 * caller's callback and dismiss. The three nested interfaces carry those results, and nothing is
 * kept between calls.
 */
package com.telnono.one.view;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bulong.rudeness.RudenessScreenHelper;
import com.hjq.toast.ToastUtils;
import com.telnono.common.adapter.slimadapter.IViewInjector;
import com.telnono.common.adapter.slimadapter.SlimAdapter;
import com.telnono.common.adapter.slimadapter.SlimInjector;
import com.telnono.common.box.decoration.DividerLineItemDecoration;
import com.telnono.common.box.inputfilter.MoneyValueFilter;
import com.telnono.common.util.ClickUtil;
import com.telnono.common.util.NumberUtil;
import com.telnono.lib.Constans;
import com.telnono.one.R;
import com.telnono.one.util.ArithUtil;

import java.util.List;

public class BottomDialog {
    /**
     * Shows each string of list as a tappable row, in list order. A tap passes that exact string
     * to onSure, so duplicate entries cannot be told apart. Cancel, back or a tap outside close
     * the sheet with no callback.
     */
    public static void showShopCheck(Activity activity, List<String> list , OnSure onSure){
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.account_bottom_dialog, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);


        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerLineItemDecoration(activity)
                .setPaintColor(ContextCompat.getColor(activity,R.color.divide)).setPaintWidth((int) RudenessScreenHelper.dp2px(activity,
                        1)).setFirstDraw(false).setLastDraw(false));

        SlimAdapter.create()
                .register(R.layout.item_bottom_dialog, new SlimInjector<String>() {
                    @Override
                    public void onInject(final String data, IViewInjector injector, List items) {
                        injector.text(R.id.tv_bottom_dialog,data)
                                .clicked(R.id.tv_bottom_dialog, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // onSure runs before dismiss, so if it throws, the sheet
                                        // stays open.
                                        onSure.onSure(data);
                                        bottomSheetDialog.dismiss();

                                    }
                                });
                    }

                }).attachTo(recyclerView).updateData(list);


        ClickUtil.click(300, tvCancel, () -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Asks for an amount and a password for a transfer whose direction is chosen by type, showing
     * moneyCanUse as the balance. moneyCanUse and mFirstFee must parse as doubles: both are read
     * with Double.valueOf before the sheet appears, and a bad value throws NumberFormatException.
     */
    public static void bankerTransfer(Activity activity, String type, String moneyCanUse,String mFirstFee, BottomDialog.OnTransferSure callback) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_banker_transfer, null, false);

        TextView tvMoneyType = dialog.findViewById(R.id.tv_money_type);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        EditText etMoney = dialog.findViewById(R.id.et_money);
        TextView tvAll = dialog.findViewById(R.id.tv_all);
        TextView tvAllMoney = dialog.findViewById(R.id.tv_all_money);
        EditText etPwd = dialog.findViewById(R.id.et_pwd);
        LinearLayout llFee = dialog.findViewById(R.id.ll_fee);
        TextView tvFee = dialog.findViewById(R.id.tv_fee);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // The amount field accepts input only through MoneyValueFilter, configured with 5;
        // setFilters replaces any filters set in the layout.
        MoneyValueFilter filter = new MoneyValueFilter();
        filter.setDigits(5);
        etMoney.setFilters(new InputFilter[]{filter});

        // A type matching neither constant skips both branches, leaving the layout's title, hint,
        // labels and fee row as inflated.
        if(type.equals(Constans.TRANSFER_IN)){
            tvTitle.setText("从交易账户转入股池");
            etMoney.setHint("请输入转入金额");
            tvMoneyType.setText("交易账户余额：");
            etMoney.setEnabled(true);
            btnConfirm.setText("确定转入");
            //转入隐藏手续费行
            llFee.setVisibility(View.GONE);
        }else if(type.equals(Constans.TRANSFER_OUT)){
            tvTitle.setText("从股池转出至交易账户");
            etMoney.setHint("请输入转出金额");
            tvMoneyType.setText("股池账户余额：");
            // Outgoing transfers are locked to the whole balance: the field is prefilled with
            // moneyCanUse and disabled, so the user can only confirm that amount.
            etMoney.setText(moneyCanUse);
            etMoney.setEnabled(false);
            btnConfirm.setText("确定转出");
            //转出隐藏手续费行
            llFee.setVisibility(View.GONE);
        }
        tvAllMoney.setText("$" + moneyCanUse);
        // The fee text combines the balance and mFirstFee through ArithUtil.mul, passes the result
        // to NumberUtil.keep with 5 and adds a dollar sign.
        tvFee.setText("$" + NumberUtil.keep(
                        String.valueOf(ArithUtil.mul(Double.valueOf(moneyCanUse)
                                , Double.valueOf(mFirstFee)))
                        , 5));

        // Fills the amount with the full balance. setText works on a disabled field, so for
        // outgoing transfers it rewrites the same value.
        ClickUtil.click(300, tvAll, () -> etMoney.setText(moneyCanUse));

        ClickUtil.click(300, btnConfirm, () -> {
            // Checks run in order: empty amount, zero amount, then empty password. The first
            // failure toasts and returns, keeping the sheet open.
            if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                ToastUtils.show(etMoney.getHint());
                return;
            }

            // Any text parsing to zero, such as 0 or 0.00, is rejected with a message for the
            // direction; with an unknown type it returns with no toast.
            if(Double.valueOf(etMoney.getText().toString().trim()) == 0){
                if(type.equals(Constans.TRANSFER_IN)){
                    ToastUtils.show("转入金额必须大于0");
                }else if(type.equals(Constans.TRANSFER_OUT)){
                    ToastUtils.show("转出金额必须大于0");
                }
                return;
            }

            if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                ToastUtils.show(etPwd.getHint());
                return;
            }
            // The callback gets the trimmed strings, not parsed numbers, and the sheet is
            // dismissed only after it returns.
            callback.onSure(etMoney.getText().toString().trim(),etPwd.getText().toString().trim());
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Collects a name and an account for a payout whose target is chosen by type, "1" or "2"; any
     * other value keeps the layout's title and account hint. On success, callback receives exactly
     * two values: name, then account.
     */
    public static void jiehui(Activity activity, String type, OnGouhuiSure callback) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_jiehui, null, false);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        EditText etName = dialog.findViewById(R.id.et_name);
        EditText etAccount = dialog.findViewById(R.id.et_account);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        if (type.equals("1")) {
            tvTitle.setText("结汇到微信");
            etAccount.setHint("请输入微信账号");
        } else if (type.equals("2")) {
            tvTitle.setText("结汇到支付宝");
            etAccount.setHint("请输入支付宝账号");
        }

        // Name is checked before account. Each failure toasts that field's own hint as the message
        // and keeps the sheet open.
        ClickUtil.click(300, btnConfirm, () -> {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.show(etName.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                ToastUtils.show(etAccount.getHint().toString().trim());
                return;
            }
            callback.onSure(etName.getText().toString().trim(), etAccount.getText().toString().trim());
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Collects four bank payout fields and passes them to callback in order: name, bank, branch,
     * card number. It shares OnGouhuiSure with jiehui, so a shared receiver can tell them apart by
     * the count of values, four here against two there.
     */
    public static void jiehuiBank(Activity activity, OnGouhuiSure callback) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_jiehui_bank, null, false);
        EditText etName = dialog.findViewById(R.id.et_name);
        EditText etBank = dialog.findViewById(R.id.et_bank);
        EditText etBranch = dialog.findViewById(R.id.et_branch);
        EditText etBankCard = dialog.findViewById(R.id.et_bank_card);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        ClickUtil.click(300, btnConfirm, () -> {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                ToastUtils.show(etName.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etBank.getText().toString().trim())) {
                ToastUtils.show(etBank.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etBranch.getText().toString().trim())) {
                ToastUtils.show(etBranch.getHint().toString().trim());
                return;
            }
            if (TextUtils.isEmpty(etBankCard.getText().toString().trim())) {
                ToastUtils.show(etBankCard.getHint().toString().trim());
                return;
            }
            // Only length is checked: a 14-character card number is rejected, 15 or more passes,
            // and non-digit characters are not looked at.
            if (etBankCard.getText().toString().trim().length() < 15) {
                ToastUtils.show("请输入正确的银行卡号");
                return;
            }
            callback.onSure(etName.getText().toString().trim(), etBank.getText().toString().trim(),
                    etBranch.getText().toString().trim(), etBankCard.getText().toString().trim());
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();

    }

    /**
     * Shows an order sheet for direction type, "1" or "2", with a picker of fixed amounts. It
     * takes no callback, so nothing chosen here leaves this method.
     */
    public static void transaction(Activity activity, String type) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        View dialog = activity.getLayoutInflater().inflate(R.layout.dialog_transaction, null, false);
        TextView tvType = dialog.findViewById(R.id.tv_type);
        TextView tvTypeC = dialog.findViewById(R.id.tv_type_c);
        TextView tvBuy = dialog.findViewById(R.id.tv_buy);
        TextView tvOdds = dialog.findViewById(R.id.tv_odds);
        TextView tvHopeIncome = dialog.findViewById(R.id.tv_hope_income);
        TextView tvEndTime = dialog.findViewById(R.id.tv_end_time);
        TextView tvNowPrice = dialog.findViewById(R.id.tv_now_price);
        MyRadioGroup radioGroup = dialog.findViewById(R.id.radio);
        Button btnConfirm = dialog.findViewById(R.id.btn_confirm);

        // Both direction labels get the same text color, color_red for "1" and theme for "2";
        // other values keep the layout's text and colors.
        if (type.equals("1")) {
            tvType.setText("（买涨）");
            tvTypeC.setText("买涨");
            tvType.setTextColor(ContextCompat.getColor(activity, R.color.color_red));
            tvTypeC.setTextColor(ContextCompat.getColor(activity, R.color.color_red));
        } else if (type.equals("2")) {
            tvType.setText("（买跌）");
            tvTypeC.setText("买跌");
            tvType.setTextColor(ContextCompat.getColor(activity, R.color.theme));
            tvTypeC.setTextColor(ContextCompat.getColor(activity, R.color.theme));
        }

        // MyRadioGroup stores this listener and calls it only from its touch handling, once per
        // tap, after the tapped button is checked and the others cleared. Each button id maps to a
        // fixed label in tvBuy; an id not in the switch leaves the label unchanged.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_forty:
                    tvBuy.setText("$ 50");
                    break;
                case R.id.rb_ten:
                    tvBuy.setText("$ 10");
                    break;
                case R.id.rb_twenty:
                    tvBuy.setText("$ 20");
                    break;
                case R.id.rb_thirty:
                    tvBuy.setText("$ 30");
                    break;
                case R.id.rb_hundred:
                    tvBuy.setText("$ 100");
                    break;
                case R.id.rb_five_hundred:
                    tvBuy.setText("$ 500");
                    break;
                case R.id.rb_thousand:
                    tvBuy.setText("$ 1000");
                    break;
                case R.id.rb_two_thousand:
                    tvBuy.setText("$ 5000");
                    break;
            }
        });

        // Confirm closes the sheet without reading the chosen amount.
        ClickUtil.click(300, btnConfirm, () -> bottomSheetDialog.dismiss());

        bottomSheetDialog.setContentView(dialog);
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Receives the text of the tapped row in showShopCheck.
     */
    public interface OnSure{
        void onSure(String data);
    }

    /**
     * Receives payout fields as varargs: two from jiehui and four from jiehuiBank, each trimmed
     * and non-empty.
     */
    public interface OnGouhuiSure {
        void onSure(String... data);
    }

    /**
     * Receives from bankerTransfer the trimmed amount, non-empty and not parsing to zero, and the
     * trimmed, non-empty password.
     */
    public interface OnTransferSure {
        void onSure(String money, String pwd);
    }
}
