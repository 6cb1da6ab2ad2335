/*
 * Runs the first step of a balance withdrawal. The screen opens with a warning the user must
 * accept, loads the fee rules and the default withdrawal account, previews the fee as the amount
 * is typed, and lets the user pick another account. Two fields hold shared state:
 * mWithdrawalServiceCharge and mWithdrawalDefaultAccount are filled by LiveData observers and read
 * by the text watcher and the click handlers. On submit the amount is checked locally (100 to
 * 50000, a bound account, enough balance, a known mobile) and then by the server through
 * checkCanWithdraw. If the server accepts, BalanceWithdrawalVerficationCodeActivity is started
 * with the raw input text.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBalanceWithdrawalsBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;
import com.solvaro.zhangerbao.model.bean.WithdrawalServiceChargeBean;
import com.solvaro.zhangerbao.ui.dialog.ConfirmDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.viewmodel.BalanceWithdrawalsViewModel;

import app.input.DecimalDigitsFilter;
import app.input.SimpleTextWatcher;
import app.sign.MoneyUtil;
import app.util.ClickUtils;

import app.toast.ToastUtils2;

import java.math.BigDecimal;

public class BalanceWithdrawalsActivity extends AppActivity {
    private ActivityBalanceWithdrawalsBinding mBinding;
    private BalanceWithdrawalsViewModel mViewModel;
    /**
     * Stays null until the default-account request succeeds. Picking another account updates this
     * same object in place.
     */
    private WithdrawalDefaultAccountBean mWithdrawalDefaultAccount;
    /**
     * Stays null until the fee request succeeds; calcServiceCharge requests the rules again while
     * it is null.
     */
    private WithdrawalServiceChargeBean mWithdrawalServiceCharge;

    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceWithdrawalsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityBalanceWithdrawalsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(BalanceWithdrawalsViewModel.class);

        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        // The warning dialog opens first. Observers are attached before initData sends its two
        // requests.
        showWithdrawalWarn();
        initView();
        initEvent();
        subscribeToModel();
        initData();
    }

    private void calcServiceCharge(String money) {
        // Without fee rules, the rules are requested again and the fee text keeps its current
        // value, so the fee appears on the next change to the input.
        if (mWithdrawalServiceCharge == null || TextUtils.isEmpty(mWithdrawalServiceCharge.getDividingLine())) {
            mViewModel.getWithdrawalServiceCharge();
            return;
        }

        // 输入数字
        BigDecimal input = new BigDecimal(money);

        // 分界线
        BigDecimal dividingLine = new BigDecimal(mWithdrawalServiceCharge.getDividingLine());

        // 当输入金额小于等于分界线时使用的扣点
        BigDecimal lessThan = new BigDecimal(mWithdrawalServiceCharge.getLessThan());

        // 当输入金额超出分界线时使用的扣点
        BigDecimal greaterThan = new BigDecimal(mWithdrawalServiceCharge.getGreaterThan());

        // 当输入金额超出分界线时附加的金额
        BigDecimal greaterThanExtra = new BigDecimal(mWithdrawalServiceCharge.getGreaterThanExtra());

        // 提现保底扣点
        BigDecimal withdrawalDeduction = new BigDecimal(mWithdrawalServiceCharge.getWithdrawalDeduction());
        double serviceCharge;

        if (input.doubleValue() <= dividingLine.doubleValue()) { // 当金额小于分界线
            serviceCharge = lessThan.subtract(withdrawalDeduction).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            // A fee that is zero or negative, or an input of zero, shows "0.00" instead of the
            // computed value.
            if (serviceCharge > 0 && input.doubleValue() > 0) {
                mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), serviceCharge + ""));
            } else {
                mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), "0.00"));
            }
        } else {    // 当金额大于分界线
            serviceCharge = input.multiply(greaterThan).add(greaterThanExtra).subtract(withdrawalDeduction).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

            if (serviceCharge > 0 && input.doubleValue() > 0) {
                mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), serviceCharge + ""));
            } else {
                mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), "0.00"));
            }
        }
    }

    /**
     * A null account shows the add-account row. A non-null account with an empty account string
     * keeps the current row visibility but still fills the title, description and balance. Type
     * "1" uses the bundled Alipay icon; any other type loads its logo with Glide.
     */
    private void initAccountsView(WithdrawalDefaultAccountBean withdrawalsAccounts) {
        if (withdrawalsAccounts != null) {
            // 如果有账号信息时才显示账号
            if (!TextUtils.isEmpty(withdrawalsAccounts.getAccount())) {
                mBinding.llAddBank.setVisibility(View.GONE);
                mBinding.clBankShow.setVisibility(View.VISIBLE);

                if (withdrawalsAccounts.getType().equals("1")) {
                    mBinding.ivBankcardLogo.setImageResource(R.drawable.ic_alipay);
                    mBinding.tvBankcardName.setText(withdrawalsAccounts.getName());
                    mBinding.tvBankcardNumber.setText(withdrawalsAccounts.getAccount());
                } else {
                    GlideApp.with(this)
                            .load(withdrawalsAccounts.getLogo())
                            .into(mBinding.ivBankcardLogo);
                    mBinding.tvBankcardName.setText(withdrawalsAccounts.getName());
                    mBinding.tvBankcardNumber.setText(withdrawalsAccounts.getAccount());
                }
            }

            mBinding.tvT3Title.setText(withdrawalsAccounts.getTitle());
            mBinding.tvT3Desc.setText(withdrawalsAccounts.getContent());
            mBinding.tvBanlance.setText("可用余额" + withdrawalsAccounts.getMoney() + "元");
        } else {
            mBinding.llAddBank.setVisibility(View.VISIBLE);
            mBinding.clBankShow.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // One progress dialog covers both requests, and each observer hides it, so the first reply
        // to arrive hides it.
        showProgressDialog();

        mViewModel.getWithdrawalServiceCharge();
        mViewModel.getWithdrawDefaultAccount();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> {
            finish();
        });

        mBinding.tvWithdrawalAll.setOnClickListener(view -> {
            // Filling the full balance goes through setText, so the text watcher recomputes the
            // fee and applies the 50000 clamp.
            if (mWithdrawalDefaultAccount == null) {
                return;
            }
            mBinding.etWithdrawalsMoney.setText(mWithdrawalDefaultAccount.getMoney() + "");
            mBinding.etWithdrawalsMoney.setSelection(mBinding.etWithdrawalsMoney.getText().toString().length());
        });

        View.OnClickListener listener = v -> {
            // Without a loaded account, both requests are run again. Otherwise only id, logo, name
            // and account are copied from the result; type, money, mobile, title and content keep
            // their earlier values, so the logo branch in initAccountsView still follows the
            // earlier type.
            WithdrawalAccountsSelectActivity.start(BalanceWithdrawalsActivity.this, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Without a loaded account object the new default account is loaded again.
                    if (mWithdrawalDefaultAccount == null) {
                        initData();
                        return;
                    }
                    String id = data.getStringExtra("id");
                    String bankLogo = data.getStringExtra("logo");
                    String bankName = data.getStringExtra("account_name");
                    String account = data.getStringExtra("account");

                    mWithdrawalDefaultAccount.setId(id);
                    mWithdrawalDefaultAccount.setLogo(bankLogo);
                    mWithdrawalDefaultAccount.setName(bankName);
                    mWithdrawalDefaultAccount.setAccount(account);

                    initAccountsView(mWithdrawalDefaultAccount);
                }
            });
        };

        // 添加账号
        mBinding.llAddBank.setOnClickListener(listener);

        // 修改账号
        mBinding.clBankShow.setOnClickListener(listener);

        mBinding.btnSubmit.setOnClickListener(view -> {

            if (ClickUtils.isFastClick()) {
                return;
            }

            if (TextUtils.isEmpty(mBinding.etWithdrawalsMoney.getText().toString())) {
                ToastUtils2.show(this, "请输入提现金额");
                return;
            }

            // Checks run in order and stop at the first failure. For example, 99.99 fails the
            // minimum, 60000 fails the maximum, and an amount above the loaded balance is rejected
            // as "余额不足".
            double inputWithdrawalsMoney = MoneyUtil.roundToCents(new BigDecimal(mBinding.etWithdrawalsMoney.getText().toString()));

            if (inputWithdrawalsMoney < 100) {
                ToastUtils2.show(this, "提现金额不得小于100元");
                return;
            }

            if (inputWithdrawalsMoney > 50000) {
                ToastUtils2.show(this, "提现金额不得大于50000元");
                return;
            }

            if (mWithdrawalDefaultAccount == null || TextUtils.isEmpty(mWithdrawalDefaultAccount.getId())
            ) {
                ToastUtils2.show(this, "您还没有绑定提现账号");
                return;
            }

            if (inputWithdrawalsMoney > mWithdrawalDefaultAccount.getMoney()) {
                ToastUtils2.show(this, "余额不足");
                return;
            }

            if (TextUtils.isEmpty(mWithdrawalDefaultAccount.getMobile())) {
                ToastUtils2.show(this, "未获取到提现账号手机号");
                return;
            }

            showProgressDialog();
            // The rounded double is sent as text, such as "100.0" for an input of 100.
            mViewModel.checkCanWithdraw("" + inputWithdrawalsMoney);
        });

        mBinding.tvWithdrawalRecode.setOnClickListener(view -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            BillListTotalActivity.start(this, BillListTotalActivity.BillTab.WITHDRAW);
        });

        mBinding.etWithdrawalsMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // When the value exceeds 50000, setText("50000") runs this watcher again. That
                    // second pass does not exceed the limit, so the re-entry ends after one extra
                    // call.
                    double inputWithdrawalsMoney = MoneyUtil.roundToCents(new BigDecimal(s.toString()));

                    calcServiceCharge(s.toString());

                    if (inputWithdrawalsMoney > 50000) {
                        mBinding.etWithdrawalsMoney.setText("50000");
                        mBinding.etWithdrawalsMoney.setSelection(mBinding.etWithdrawalsMoney.getText().length());
                        ToastUtils2.show(BalanceWithdrawalsActivity.this, "提现金额最大为 50000");
                    }

                } else {
                    mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), "0.00"));
                }
            }
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataWithdrawalServiceCharge().observe(this, result -> {
            hideProgressDialog();

            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                // The response data goes through Gson to JSON and back to map it onto
                // WithdrawalServiceChargeBean.
                mWithdrawalServiceCharge = getGson().fromJson(getGson().toJson(result.getData()), WithdrawalServiceChargeBean.class);
            }
        });

        mViewModel.getLiveDataWithdrawalDefaultAccount().observe(this, result -> {
            hideProgressDialog();

            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                mWithdrawalDefaultAccount = result.getData();
                initAccountsView(mWithdrawalDefaultAccount);
            }
        });

        mViewModel.getLiveDataCheckCanWithdrawal().observe(this, result -> {
            hideProgressDialog();

            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                // The raw field text is passed on, not the rounded value sent to checkCanWithdraw.
                // The mobile is non-empty here because the submit handler checked it before this
                // request was sent.
                BalanceWithdrawalVerficationCodeActivity.start(this, mBinding.etWithdrawalsMoney.getText().toString(), mWithdrawalDefaultAccount.getMobile(), mWithdrawalDefaultAccount);
            }
        });
    }

    private void initView() {
        // The add-account row shows until the default-account observer decides otherwise.
        mBinding.clBankShow.setVisibility(View.GONE);
        mBinding.llAddBank.setVisibility(View.VISIBLE);

        mBinding.tvServiceCharge.setText(String.format(getResources().getString(R.string.withdrawal_service_charge_hint), "0.00"));

        // 输入小数点相关
        mBinding.etWithdrawalsMoney.setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});
    }

    /**
     * 显示温馨提示
     */
    private void showWithdrawalWarn() {
        String withdrawalWarnHint = getResources().getString(R.string.withdrawal_warn_hint);
        String chinaAntiMoneyLaunderingLawTitle = getResources().getString(R.string.china_anti_money_laundering_law_title);
        String chinaBankingLawTitle = getResources().getString(R.string.china_banking_law_title);
        // Both law titles must occur in the warning text, because their start positions and
        // lengths bound the bold black spans.
        int antiMoneyLaunderingLawTitlePosition = withdrawalWarnHint.indexOf(chinaAntiMoneyLaunderingLawTitle);
        int chinaBankingLawTitlePosition = withdrawalWarnHint.indexOf(chinaBankingLawTitle);

        SpannableString spannableString = new SpannableString(withdrawalWarnHint);
        ForegroundColorSpan chinaAntiMoneyLaunderingLawTitleSpan = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), antiMoneyLaunderingLawTitlePosition, antiMoneyLaunderingLawTitlePosition + chinaAntiMoneyLaunderingLawTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(chinaAntiMoneyLaunderingLawTitleSpan, antiMoneyLaunderingLawTitlePosition, antiMoneyLaunderingLawTitlePosition + chinaAntiMoneyLaunderingLawTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan chinaBankingLawTitleSpan = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), chinaBankingLawTitlePosition, chinaBankingLawTitlePosition + chinaBankingLawTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(chinaBankingLawTitleSpan, chinaBankingLawTitlePosition, chinaBankingLawTitlePosition + chinaBankingLawTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The dialog cannot be dismissed by back or by an outside touch. Refusing finishes the
        // activity; agreeing only dismisses the dialog, and loading has already started in
        // onCreate.
        new ConfirmDialog.RichMessageDialogBuilder(this)
                .setTitle("温馨提示")
                .setMessage(spannableString)
                .setConfirm("同意")
                .setCancel("不同意")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setListener(new MessageDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        finish();
                    }
                })
                .show();
    }
}
