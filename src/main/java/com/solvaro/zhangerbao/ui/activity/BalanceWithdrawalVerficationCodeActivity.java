/*
 * Runs the second step of a balance withdrawal, using an amount, phone number and account bean
 * passed in by start(). The phone is shown on screen. The send button opens an image-code dialog,
 * and that dialog's flow leads to sendCodeFromDialog, which requests an SMS code. Filling every
 * cell of the code field submits the withdrawal. Two LiveData streams from the view model bring
 * back the results: the send-code result drives the button countdown, and the withdrawal result
 * chooses between the status screen, an extra verification dialog and a toast.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBalanceWithdrawalVerficationCodeBinding;
import com.solvaro.zhangerbao.model.bean.WithdrawalDefaultAccountBean;
import com.solvaro.zhangerbao.ui.dialog.ImageVerificationCodeDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.view.SeparatedEditText;
import com.solvaro.zhangerbao.viewmodel.BalanceWithdrawalVerficationCodeViewModel;

import app.core.VerifyManager;
import app.payment.SettlementType;
import app.util.ClickUtils;
import app.util.CountdownButtonHelper;
import app.util.MapUtils;
import app.util.StringUtils;

import app.toast.ToastUtils2;

/**
 *  余额提现发送验证码界面
 */
public class BalanceWithdrawalVerficationCodeActivity extends AppActivity {
    private ActivityBalanceWithdrawalVerficationCodeBinding mBinding;
    private BalanceWithdrawalVerficationCodeViewModel mViewModel;

    /**
     * Only read in onComplete, for its id, when the withdrawal is submitted.
     */
    private WithdrawalDefaultAccountBean mDefaultAccount;
    private String mMoney;
    private String mPhone;


    private static final String ARG_DEFAULT_ACCOUNT = "default_account";
    private static final String ARG_MONEY = "money";
    private static final String ARG_PHONE = "phone";

    /**
     * Callers must pass a non-null account bean, because onComplete reads its id. The same
     * three keys are read back in onCreate.
     */
    public static void start(Context context, String money,String phone,WithdrawalDefaultAccountBean bean) {
        Intent intent = new Intent(context, BalanceWithdrawalVerficationCodeActivity.class);
        intent.putExtra(ARG_DEFAULT_ACCOUNT, bean);
        intent.putExtra(ARG_MONEY, money);
        intent.putExtra(ARG_PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityBalanceWithdrawalVerficationCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(BalanceWithdrawalVerficationCodeViewModel.class);

        // The extras are read before initView, which shows mPhone, and before any listener that
        // uses the amount, phone or account.
        mDefaultAccount = (WithdrawalDefaultAccountBean) getIntent().getSerializableExtra(ARG_DEFAULT_ACCOUNT);
        mMoney = getIntent().getStringExtra(ARG_MONEY);
        mPhone = getIntent().getStringExtra(ARG_PHONE);

        // The listeners and observers are attached only after the extras have been read.
        initView();
        initEvent();
        subscribeToModel();
    }


    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        mBinding.tvPhoneNumber.setText(mPhone);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> {
            finish();
        });

        // 发送验证码
        mBinding.btnSendCode.setOnClickListener(view -> {

            // Rapid taps return early, so repeated taps do not open one image-code dialog per tap.
            if (ClickUtils.isFastClick()) {
                return;
            }

            // 显示图形验证码界面
            ImageVerificationCodeDialog dialog = new ImageVerificationCodeDialog(this);
            dialog.showImageVerificationCode(mPhone, "withdraw");
            dialog.setOnDialogClickListener(new BalanceWithdrawalImageCodeListener(this));
        });

        // 输入完成后执行提现
        mBinding.etCode.setTextChangedListener(new SeparatedEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence input) {
            }

            @Override
            public void onComplete(CharSequence complete) {
                // Runs once all code cells are filled. The progress dialog is hidden again by the
                // withdrawal observer, whatever the outcome.
                showProgressDialog();
                mViewModel.withdraw(mMoney, complete.toString(), mDefaultAccount.getId());
            }
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataSendCode().observe(this, result -> {
            // Hides the progress dialog opened in sendCodeFromDialog, on success and on failure
            // alike.
            hideProgressDialog();

            // Only a 200 code starts the countdown on the send button. Any other code shows the
            // server message and leaves the button as it is.
            if (result.getCode() == 200) {
                CountdownButtonHelper helper = new CountdownButtonHelper(mBinding.btnSendCode, "获取验证码", 60, 1);
                helper.start();
            }
            else {
                ToastUtils2.show(this, result.getMessage());
            }
        });

        mViewModel.getLiveDataWithdrawal().observe(this, result -> {
            hideProgressDialog();

            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                // Status is stringified and passed through getBeforeDot before the switch, which
                // matches only the strings "1" and "4"; every other value falls to the toast.
                String status = StringUtils.getBeforeDot(result.getData().get("status").toString());
                final String orderSn = MapUtils.getString(result.getData(), "order_sn");
                final String bankName = MapUtils.getString(result.getData(), "bank_name");
                final String content = MapUtils.getString(result.getData(), "content");

                switch (status) {
                    case "1": // 提现成功
                        // On success, the status screen shows the server content as its
                        // description, then the order number, bank name and the amount prefixed
                        // with ￥. The activity finishes, so going back does not return to code
                        // entry.
                        BasePayStatusActivity.PayStatus paySuccess = BasePayStatusActivity.PayStatus.SUCCESS;
                        BasePayStatusActivity.ViewShowParams params = WithdrawalStatusActivity.createViewShowParams(paySuccess);
                        params.setDesc(content);
                        params.setRow1Desc(orderSn + "");
                        params.setRow2Desc(bankName);
                        params.setRow3Desc("￥" + mMoney);
                        WithdrawalStatusActivity.start(this, SettlementType.BALANCE, paySuccess, params);

                        finish();
                        break;

                    case "4": // 打开验证界面
                        // Status "4" shows the server message in a dialog whose listener gets this
                        // activity; confirming leads to onWithdrawDialogConfirmed.
                        new MessageDialog.Builder(this)
                                .setTitle("")
                                .setMessage(result.getMessage())
                                .setListener(new BalanceWithdrawalDialogListener(this))
                                .show();
                        break;

                    default:
                        ToastUtils2.show(this, result.getMessage());
                }
            }
        });
    }

    /**
     * These static helpers take the activity explicitly and are called from the listeners above.
     */
    public static void sendCodeFromDialog(BalanceWithdrawalVerficationCodeActivity that, Dialog dialog, String code) {
        // Dismisses the image dialog before showing progress, then requests the SMS code with the
        // phone and the image code. The reply arrives in the getLiveDataSendCode observer.
        dialog.dismiss();
        that.showProgressDialog();
        that.mViewModel.sendVerficationCode(that.mPhone, code);
    }

    public static void onWithdrawDialogConfirmed(BalanceWithdrawalVerficationCodeActivity that, BaseDialog dialog) {
        // Starts VerifyManager verification with a listener bound to this activity. The withdrawal
        // is not resubmitted here; the user enters the code again.
        VerifyManager.startVerify(that, new BalanceWithdrawalListener(that));
    }

    public static void showAuthSuccessToast(BalanceWithdrawalVerficationCodeActivity that, String message) {
        // Shows a fixed text telling the user that verification passed and the withdrawal can be
        // submitted again.
        that.showToast("认证成功，可重新执行提现操作");
    }
}
