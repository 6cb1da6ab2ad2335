/*
 * Runs a bank-card payment screen for one order, confirmed by an SMS code. onCreate reads the
 * order serial, amount and id from the intent, fills the header and wires the buttons. Each
 * onResume shows a progress dialog and fetches the default pay account; once the server time is
 * synced, the result is stored in mPayDefaultAccount and drawn. Subclasses supply
 * sendVerficationCode and startPay. The public executePay posts the order number, the typed SMS
 * code and the pay type, then opens the success status screen when the server answers with code
 * 200.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBaseBankCardPayBinding;
import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.PayDefaultAccountBean;

import app.util.CountdownButtonHelper;
import app.util.ClickUtils;
import app.sign.SignUtil;
import app.core.AppHelper;
import app.toast.ToastUtils2;
import app.payment.PaymentScene;
import app.payment.PayMethod;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseBankCardPayActivity extends AppActivity {
    /**
     * Intent extra keys read in onCreate with getStringExtra, so a missing key or a non-string
     * value leaves the matching field null.
     */
    public final static String ARG_ORDER_SN = "order_sn";
    public final static String ARG_PAY_MONEY = "pay_money";
    public final static String ARG_ORDER_ID = "order_id";

    private ActivityBaseBankCardPayBinding mBinding;
    /**
     * Null until a default-account fetch succeeds and replaced on every later one; the send-code
     * button refuses to go on while it is null or its user bank id is empty.
     */
    public PayDefaultAccountBean mPayDefaultAccount;
    public String mPayMoney;
    public String mOrderSn;
    /**
     * This initial value is overwritten in onCreate by the ARG_ORDER_ID extra, which may be null.
     */
    public String mOrderId = "orderId";

    public ActivityBaseBankCardPayBinding getBinding() {
        return mBinding;
    }

    /**
     * Waits for the server-time sync, adds signed params built from that time, then requests the
     * default account; every callback path hides the progress dialog that onResume opened.
     */
    private void getDefaultPayAccount() {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = SignUtil.addSignedParams(new HashMap<>(), serverTime + "");
            UserService service = RetrofitHandler.getInstance()
                    .getRetrofit("https://api.shop.example/")
                    .create(UserService.class);
            Call<HttpResult<Map<String, Object>>> call = service.getDefaultPayAccount(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    hideProgressDialog();
                    if (result.getCode() != 200) {
                        ToastUtils2.show(BaseBankCardPayActivity.this, result.getMessage());
                    } else {
                        // The data arrives as a generic map, so it is serialized back to JSON and
                        // parsed into the typed bean.
                        mPayDefaultAccount = getGson().fromJson(getGson().toJson(result.getData()), PayDefaultAccountBean.class);

                        initBankcardView(mPayDefaultAccount);
                    }
                    return true;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable throwable) {
                    hideProgressDialog();
                    String failureMessage = HttpResult.getResponseFailureMessage(throwable);
                    ToastUtils2.show(BaseBankCardPayActivity.this, failureMessage);
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    hideProgressDialog();
                    String errorMessage = HttpResult.getResponseErrorMessage(response);
                    ToastUtils2.show(BaseBankCardPayActivity.this, errorMessage);
                    return true;
                }
            });
        });
    }

    /**
     * Shows the account's logo and bank title in the card row.
     */
    private void initBankcardView(PayDefaultAccountBean defaultAccount) {
        GlideApp.with(this)
                .load(defaultAccount.getLogo())
                .into(mBinding.ivBankLogo);

        mBinding.tvBankname.setText(defaultAccount.getTitle());
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        mBinding.llSwitchBankcard.setOnClickListener(v -> {
            PayAccountSelectActivity.start(BaseBankCardPayActivity.this, (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String id = data.getStringExtra("id");
                        String logo = data.getStringExtra("logo");
                        String accountName = data.getStringExtra("account_name");
                        String account = data.getStringExtra("account");

                    }
                }
            });
        });

        mBinding.btnSendVerficationCode.setOnClickListener(v -> {
            // Stops here when ClickUtils reports a fast click, so one press does not trigger two
            // requests.
            if (ClickUtils.isFastClick()) {
                return;
            }

            // A bank account must be loaded before any code is requested.
            if (mPayDefaultAccount == null || TextUtils.isEmpty(mPayDefaultAccount.getUserBankId())) {
                showToast("请选择到账银行卡");
                return;
            }

            sendVerficationCode();
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }

            String verficationCode = mBinding.etVerficationCode.getText().toString();

            if (TextUtils.isEmpty(verficationCode)) {
                showToast("请输入验证码");
                return;
            }

            // Only a code of exactly six characters reaches startPay; for example "12345" is
            // rejected here.
            if (verficationCode.length() != 6) {
                showToast("验证码长度错误");
                return;
            }

            startPay();
        });
    }

    private void initView() {
        // Without an order serial, the order-number row is hidden instead of left blank.
        if (!TextUtils.isEmpty(mOrderSn)) {
            mBinding.tvOrderNo.setText(mOrderSn);
        } else {
            mBinding.tvOrderNo.setVisibility(View.GONE);
        }

        // The amount string is shown exactly as passed, after a currency sign, for example "12.5"
        // becomes "¥12.5".
        mBinding.tvMoney.setText("\u00a5" + mPayMoney);
    }

    public void executePay(String payType, String orderno, PaymentScene scene) {
        // Returns before showProgressDialog, so an empty order number never leaves a dialog open.
        if (TextUtils.isEmpty(orderno)) {
            showToast("未获取到支付单号，请重试");
            return;
        }

        showProgressDialog();

        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, Object> params = new HashMap<>();
            params.put("mch_order_no", orderno);
            // The SMS code is read from the input at the moment of the call, not when the button
            // was pressed.
            params.put("sms_code", mBinding.etVerficationCode.getText().toString());
            params.put("pay_type", payType);
            SignUtil.addSignedParams(params, serverTime + "");

            RetrofitHandler.post("https://api.shop.example/", "joinpay/direct_pay", params, new HttpCallback3<HttpResult<Map<String, Object>>>() {
                @Override
                public void onSuccess(HttpResult<Map<String, Object>> result) {
                    hideProgressDialog();
                    // On a non-200 code the user stays on this screen with the server message. On
                    // 200 the status screen opens with the order serial, bank title and amount,
                    // and its title is replaced only for the RECHARGE scene.
                    if (result.getCode() != 200) {
                        showToast(result.getMessage());
                    } else {
                        BasePayStatusActivity.PayStatus status = BasePayStatusActivity.PayStatus.SUCCESS;
                        BasePayStatusActivity.ViewShowParams showParams = PayStatusActivity.createViewShowParams(status);
                        if (scene == PaymentScene.RECHARGE) {
                            showParams.setTitle("充值成功");
                        }
                        showParams.setRow1Desc(mOrderSn);
                        showParams.setRow2Desc(mPayDefaultAccount.getTitle());
                        showParams.setRow3Desc("\uffe5" + mPayMoney);
                        PayStatusActivity.start(BaseBankCardPayActivity.this, PayMethod.BANKCARD, scene, status, showParams);
                    }
                }

                @Override
                public void onFailure(int code, Throwable throwable) {
                    hideProgressDialog();
                    showToast(HttpResult.getResultFailure(code, throwable).getMessage());
                }
            });
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initEvent, because both write to its views.
        mBinding = ActivityBaseBankCardPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mOrderSn = getIntent().getStringExtra(ARG_ORDER_SN);
        mPayMoney = getIntent().getStringExtra(ARG_PAY_MONEY);
        mOrderId = getIntent().getStringExtra(ARG_ORDER_ID);

        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        initView();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch repeats each time the screen returns to the foreground, for example after the
        // account-select screen closes.
        showProgressDialog();
        getDefaultPayAccount();
    }

    /**
     * Called once the submit button has checked that a six-character code was entered.
     */
    public abstract void startPay();

    /**
     * Called only after a default account with a bank id is loaded.
     */
    public abstract void sendVerficationCode();

    /**
     * Subclasses call this to start CountdownButtonHelper on the send-code button with the label
     * "获取验证码" and the arguments 60 and 1.
     */
    public void startCountDown() {
        new CountdownButtonHelper(mBinding.btnSendVerficationCode, "获取验证码", 60, 1).start();
    }
}
