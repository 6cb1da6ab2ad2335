/*
 * Runs the payment step for a utility bill described by a LivePayInfo that arrives in the starting
 * intent. onCreate passes the amount to the base payment screen and observes LivePayPayViewModel.
 * The balance and integral handlers ask for a password through executeBalancePay and then call
 * startPay, and each result comes back to handlePayData. That method branches on the payment way
 * checked in mPayWayBinder. Balance and integral open the success page and finish at once; Alipay
 * and WeChat set mPayNoCallback and keep the order number so onResume can show the status page
 * when the screen returns.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.viewmodel.LivePayPayViewModel;

import app.payment.PaymentScene;
import app.payment.UtilityBillType;
import app.util.MapUtils;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.Map;

import pay.PayUtils;

import app.toast.ToastUtils2;

public class LivePayPayActivity extends BasePayCommonActivity {

    /**
     * Extra key shared by start, which writes the LivePayInfo, and onCreate, which reads it back.
     */
    private static final String ARG_INTENTDATA = "intentdata";
    private LivePayPayViewModel mViewModel;
    private LivePayInfo mIntentData;
    private String mPayOrderSn;
    /**
     * Set just before the Alipay or WeChat hand-off and read by onResume, which links that
     * hand-off to the next time this screen comes back to the foreground.
     */
    private boolean mPayNoCallback;// 用户支付不需要回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra must be present, as start supplies it; otherwise mIntentData is null and
        // getMoney on the next lines throws NullPointerException.
        mIntentData = (LivePayInfo) getIntent().getSerializableExtra(ARG_INTENTDATA);
        initPayData("3");
        setPayMoney(mIntentData.getMoney());
        mViewModel = new ViewModelProvider(this).get(LivePayPayViewModel.class);
        subscribeToModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a third-party hand-off, the first resume opens the status page for mPayOrderSn
        // without waiting for a payment callback, then closes this screen.
        if (mPayNoCallback) {
            startStatusPageNoCallback(mPayOrderSn, PaymentScene.LIVE_PAY);
            finish();
        }
        // Cleared on every resume, so the status page opens at most once per hand-off.
        mPayNoCallback = false;
    }

    public static void start(Context context, LivePayInfo payIntentData) {
        Intent intent = new Intent(context, LivePayPayActivity.class);
        intent.putExtra(ARG_INTENTDATA, payIntentData);
        context.startActivity(intent);
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataPay().observe(this, result -> {
            handlePayData(result);
        });
    }

    /**
     * A non-200 code shows the transport message and stops; otherwise the status in the data map
     * decides between showing its message and acting on the checked payment way.
     */
    private void handlePayData(HttpResult<Map<String, String>> result) {
        hideProgressDialog();
        if (result.getCode() != 200) {
            ToastUtils2.show(this, result.getMessage());
            return;
        }
        String strStatus = StringUtils.getBeforeDot(MapUtils.getString(result.getData(), "status"));
        // An empty status keeps nStatus at 0, so only a status that parses to 1 after getBeforeDot
        // counts as success; a status of 0, for example, just shows the map's message.
        int nStatus = 0;
        if (!TextUtils.isEmpty(strStatus)) {
            nStatus = Integer.parseInt(strStatus);
        }
        String msgResult = result.getData().get("message");
        if (nStatus != 1) {
            ToastUtils2.show(this, msgResult);
        } else {
            String orderno = result.getData().get("orderno");
            String paycate = result.getData().get("paycate");
            String total_amount = result.getData().get("total_amount");
            mPayOrderSn = orderno;
            // The checked position selects the entry in mListPaymentWay, and that entry's payment
            // way picks the branch below.
            PayWayBean bean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            switch (bean.getPayWay()) {
                case ALIPAY:
                    mPayNoCallback = true;
                    executeAlipayPay("7", "", new PayUtils.PayResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(String code, String message) {
                        }
                    });
                    break;
                case WECHAT:
                    mPayNoCallback = true;
                    executeWechatPay("7", "", new PayUtils.PayResultCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailure(String code, String message) {
                        }
                    });
                    break;
                case INTEGRAL:
                case BALANCE:
                    // For balance and integral, status 1 is taken as success straight away: the
                    // success page opens with the returned order number and this screen closes.
                    startPayStatusPage(bean.getPayWay(), PaymentScene.LIVE_PAY, BasePayStatusActivity.PayStatus.SUCCESS, orderno);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void alipayPay() {
        showToast("功能未开放！");
    }

    @Override
    public void wechatPay() {
        showToast("功能未开放！");
    }

    @Override
    public void balancePay() {
        // Progress is shown only after a password is entered, and handlePayData hides it when the
        // result arrives.
        executeBalancePay("支付", "余额支付", (password) -> {
            showProgressDialog();
            int nPosition = mPayWayBinder.getCheckedPosition();
            PayWayBean bean = mListPaymentWay.get(nPosition);
            // Balance and integral send the same arguments except the two after the amount, which
            // are swapped. For money "50.00", balance sends "50.00", "0", "50.00", while integral
            // sends "50.00", "50.00", "0". The pay type id becomes a string by concatenation.
            mViewModel.startPay(mIntentData.getPayAccountName(), mIntentData.getPayAccountNumber(),
                    mIntentData.getOrganizationName(), mIntentData.getOrganizationId(),
                    mIntentData.getCityName(),
                    mIntentData.getLivePayType().code, mIntentData.getMoney(),
                    "0", mIntentData.getMoney(), "" + bean.getPayTypeId(),
                    password, "0");
        });
    }

    @Override
    public void bankcardPay() {
        showToast("功能未开放！");
    }

    @Override
    public void integralPay() {
        executeBalancePay("支付", "积分支付", (password) -> {
            showProgressDialog();
            int nPosition = mPayWayBinder.getCheckedPosition();
            PayWayBean bean = mListPaymentWay.get(nPosition);
            mViewModel.startPay(mIntentData.getPayAccountName(), mIntentData.getPayAccountNumber(),
                    mIntentData.getOrganizationName(), mIntentData.getOrganizationId(),
                    mIntentData.getCityName(),
                    mIntentData.getLivePayType().code, mIntentData.getMoney(),
                    mIntentData.getMoney(), "0", "" + bean.getPayTypeId(),
                    password, "0");
        });
    }

    /**
     * Plain holder that the caller fills through its setters before calling start; being
     * Serializable lets it travel as an intent extra and come back through getSerializableExtra.
     * livePayType supplies the code sent to startPay, and money serves as both the shown amount
     * and a payment argument.
     */
    public static class LivePayInfo implements Serializable {
        private UtilityBillType livePayType;
        private String money;
        private String cityName;
        private String organizationId;
        private String organizationName;
        private String payAccountName;
        private String payAccountNumber;

        public String getCityName() {
            return cityName;
        }

        public UtilityBillType getLivePayType() {
            return livePayType;
        }

        public String getMoney() {
            return money;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getPayAccountName() {
            return payAccountName;
        }

        public String getPayAccountNumber() {
            return payAccountNumber;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setLivePayType(UtilityBillType livePayType) {
            this.livePayType = livePayType;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setPayAccountName(String payAccountName) {
            this.payAccountName = payAccountName;
        }

        public void setPayAccountNumber(String payAccountNumber) {
            this.payAccountNumber = payAccountNumber;
        }

    }

}
