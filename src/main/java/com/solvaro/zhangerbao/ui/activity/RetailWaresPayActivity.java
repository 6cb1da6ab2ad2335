/*
 * Pays for a retail wares order with the pay way chosen in BasePayCommonActivity's list: balance,
 * integral, WeChat, Alipay or bank card. start checks the order number, order id and amount before
 * launching, and onCreate reads them back and calls initPayData("7"). Each pay-way hook calls
 * RetailWaresPayViewModel.startPay with the selected PayWayBean, except bank card, which hands off
 * to RetailWaresBankcardPayActivity. All four result LiveData feed handlePayOrderSnData, which
 * opens the success status page for balance or integral, or launches the WeChat or Alipay SDK and
 * sets mPayNoCallback. onResume reads that flag when the user comes back and opens the status
 * page.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.databinding.ActivityCommonPayBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.viewmodel.RetailWaresPayViewModel;

import app.sign.MoneyUtil;

import pay.PayUtils;

import app.payment.PaymentScene;

import app.toast.ToastUtils2;

import app.util.PhoneNumberUtil;
import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 商品支付
 */
public class RetailWaresPayActivity extends BasePayCommonActivity {

    private static final String ARG_ORDER_SN = "order_sn";
    private static final String ARG_ORDER_ID = "order_id";
    private static final String ARG_PAY_MONEY = "pay_money";

    private RetailWaresPayViewModel mViewModel;

    private ActivityCommonPayBinding mBinding;

    /**
     * Recharge number from a successful pay-order reply; onResume passes it to the status page
     * after a third-party payment.
     */
    private String mPayOrderSn;
    /**
     * mOrderSn and mPayMoney come from the launch intent; the amount stays a string and is passed
     * unchanged to the view model and to the bank-card screen.
     */
    private String mOrderSn;
    private String mPayMoney;
    //订单id
    private String mOrderId;
    //拉起第三方支付后置为true，返回界面时跳转支付状态界面
    private boolean mPayNoCallback;

    /**
     * 处理支付下单返回数据
     */
    private void handlePayOrderSnData(HttpResult<Map<String, Object>> result) {
        // Every reply ends the progress dialog; a non-200 code only shows the server message.
        hideProgressDialog();
        if (result.getCode() != 200) {
            ToastUtils2.show(this, result.getMessage());
        } else {
            String payStatus = result.getData().get("status").toString();
            // Status is 0 when the text is empty; otherwise it is the int parsed from
            // StringUtils.getBeforeDot of that text. Only 1 goes on to payment.
            int status = !TextUtils.isEmpty(payStatus) ? Integer.parseInt(StringUtils.getBeforeDot(payStatus)) : 0;
            String message = result.getData().get("message").toString();
            if (status == 1) {
                String recharge_no = result.getData().get("recharge_no").toString();
                mPayOrderSn = recharge_no;
                String pay_body = result.getData().get("pay_desc").toString();
                // The pay way is read again from the current checked position, so it is the one
                // selected when the reply arrives.
                PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
                switch (payWayBean.getPayWay()) {
                    // For balance, the reply is taken as final: the success status page opens at
                    // once and this screen closes.
                    case BALANCE:
                        //余额支付
                        startPayStatusPage(payWayBean.getPayWay(),
                                PaymentScene.RETAIL_WARES, BasePayStatusActivity.PayStatus.SUCCESS, recharge_no);
                        finish();
                        break;
                    case WECHAT:
                        //微信支付
                        mPayNoCallback = true;
                        executeWechatPay("7", pay_body, new PayUtils.PayResultCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(String code, String msg) {

                            }
                        });
                        break;
                    case ALIPAY:
                        //支付宝支付
                        mPayNoCallback = true;
                        executeAlipayPay("7", pay_body, new PayUtils.PayResultCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onFailure(String code, String msg) {

                            }
                        });
                        break;
                    // Integral is handled like balance: it goes straight to the success status
                    // page with recharge_no.
                    case INTEGRAL:
                        //积分支付
                        startPayStatusPage(payWayBean.getPayWay(),
                                PaymentScene.RETAIL_WARES, BasePayStatusActivity.PayStatus.SUCCESS, recharge_no);
                        finish();
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils2.show(this, message);
            }
        }
    }

    /**
     * 商品支付
     *
     * @param context
     * @param orderSn  订单号
     * @param orderId  订单id
     * @param payMoney 支付金额
     */
    public static void start(Context context, String orderSn, String orderId, String payMoney) {
        // The checks run in order, and the first failure shows a toast and returns without
        // launching; for example, an empty order number never reaches the amount checks.
        if (TextUtils.isEmpty(orderSn)) {
            ToastUtils2.show(context, "订单号为空");
            return;
        }
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils2.show(context, "订单id为空");
            return;
        }
        // The numeric check runs before the BigDecimal is built, so new BigDecimal only receives
        // text that PhoneNumberUtil.isNumeric accepted.
        if (TextUtils.isEmpty(payMoney) || !PhoneNumberUtil.isNumeric(payMoney)) {
            ToastUtils2.show(context, "金额错误");
            return;
        }
        // An amount that passes the numeric check is still refused when MoneyUtil.roundToCents of
        // it is 0 or less.
        if (MoneyUtil.roundToCents(new BigDecimal(payMoney)) <= 0) {
            ToastUtils2.show(context, "金额错误");
            return;
        }
        Intent intent = new Intent(context, RetailWaresPayActivity.class);
        intent.putExtra(ARG_ORDER_SN, orderSn);
        intent.putExtra(ARG_PAY_MONEY, payMoney);
        intent.putExtra(ARG_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private void subscribeToModel() {
        // All four results share one handler, which tells the cases apart by the checked pay way,
        // not by which LiveData fired.
        mViewModel.getLiveDataBalancePay().observe(this, result -> handlePayOrderSnData(result));

        mViewModel.getLiveDataIntegralPay().observe(this, result -> handlePayOrderSnData(result));

        mViewModel.getLiveDataAliPay().observe(this, result -> handlePayOrderSnData(result));

        mViewModel.getLiveDataWechatPay().observe(this, result -> handlePayOrderSnData(result));
    }

    @Override
    public void alipayPay() {
        showProgressDialog();
        PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
        // Alipay and WeChat send no password, "0" as the third argument and the amount as the
        // fourth.
        mViewModel.startPay(mOrderSn, "", "0",
                mPayMoney, "", payWayBean);
    }

    @Override
    public void balancePay() {
        // The view model is called only from executeBalancePay's password callback, with the
        // password that was entered.
        executeBalancePay("支付", "余额支付", passWord -> {
            showProgressDialog();
            PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            mViewModel.startPay(mOrderSn, passWord, "0",
                    mPayMoney, "0", payWayBean);
        });
    }

    @Override
    public void bankcardPay() {
        // Bank card does not go through startPay; the order number, id and amount are forwarded to
        // the bank-card screen.
        RetailWaresBankcardPayActivity.start(this, mOrderSn, mOrderId, mPayMoney);
    }

    @Override
    public void integralPay() {
        executeIntegralPay("支付", "积分支付", passWord -> {
            showProgressDialog();
            PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            // Integral puts the amount in the third argument and "0" in the fourth, the reverse of
            // the balance call.
            mViewModel.startPay(mOrderSn, passWord, mPayMoney,
                    "0", "0", payWayBean);
        });
    }

    @Override
    public void wechatPay() {
        showProgressDialog();
        PayWayBean payWayBean = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
        mViewModel.startPay(mOrderSn, "", "0",
                mPayMoney, "", payWayBean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getBinding();
        mViewModel = new ViewModelProvider(this).get(RetailWaresPayViewModel.class);
        if (getIntent() != null) {
            mOrderSn = getIntent().getStringExtra(ARG_ORDER_SN);
            mPayMoney = getIntent().getStringExtra(ARG_PAY_MONEY);
            mOrderId = getIntent().getStringExtra(ARG_ORDER_ID);
            // setPayMoney runs only when an intent exists, while initPayData and subscribeToModel
            // run in both cases.
            setPayMoney(mPayMoney);
        }
        initPayData("7");
        subscribeToModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After Alipay or WeChat was launched, returning here opens the status page for
        // mPayOrderSn without waiting for the SDK callbacks, then closes this screen.
        if (mPayNoCallback) {
            //从第三方支付返回，跳转支付状态界面
            startStatusPageNoCallback(mPayOrderSn, PaymentScene.RETAIL_WARES);
            finish();
        }
        // The flag is cleared on every resume so a later return does not repeat the redirect.
        mPayNoCallback = false;
    }
}
