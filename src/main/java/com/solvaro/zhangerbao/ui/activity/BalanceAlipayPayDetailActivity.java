/*
 * Takes the amount as an Intent extra and shows it. On confirm it asks BalanceRechargeViewModel
 * for recharge data, sending the saved longitude and latitude. The reply map supplies status, msg,
 * url, order_sn and type. When url is non-empty and status is 1, it picks the pay channel and
 * calls PayUtils.payWithAlipay. mPayNoCallback is set just before that call, so the next onResume
 * opens PayStatus2Activity in the processing state, and onResume clears the flag on every run.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityAlipayPayDetailBinding;
import com.solvaro.zhangerbao.viewmodel.BalanceRechargeViewModel;

import java.util.Map;

import app.payment.PayChannel;
import app.payment.PayMethod;
import app.payment.PaymentScene;
import app.prefs.OtherPrefs;
import app.toast.ToastUtils2;
import app.util.ClickUtils;
import app.util.StringUtils;
import pay.PayUtils;

/**
 * 余额充值-支付宝支付详情: shows the amount from the recharge screen; confirming asks the server for
 * an Alipay recharge order and hands it to Alipay. Coming back from Alipay opens the processing
 * page, as the recharge screen does for its own wallet payments.
 */
public class BalanceAlipayPayDetailActivity extends AppActivity {
    /**
     * Extra key shared by start, which writes the amount, and onCreate, which reads it back.
     */
    private static final String ARG_PAY_MONEY = "pay_money";

    private ActivityAlipayPayDetailBinding mBinding;
    private BalanceRechargeViewModel mViewModel;

    /**
     * The amount exactly as passed to start: it is displayed, sent in the request and shown on the
     * status page without conversion.
     */
    private String mPayMoney;
    /** 支付单号 */
    private String mPayOrderSn;
    /** 是否还没有返回支付回调 */
    private boolean mPayNoCallback;

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        mBinding.tvMoney.setText("￥" + mPayMoney);
        mBinding.tvPayWay.setText("支付宝支付");
        mBinding.tvAttentionContent.setText("请在支付宝中完成支付，支付结果请在交易记录中查看。");
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.btnConfirmPay.setOnClickListener(v -> {
            // A rapid repeat tap returns before the dialog or the request, so a double tap does
            // not send two recharge requests.
            if (ClickUtils.isFastClick()) {
                return;
            }
            showProgressDialog();
            // recharge_type "1" is Alipay ("2" is WeChat). The recharge screen saved the location
            // fix it took before opening this one.
            mViewModel.rechargePayData(mPayMoney, "1",
                    OtherPrefs.getInstance().getLongitude() + "",
                    OtherPrefs.getInstance().getLatitude() + "");
        });
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataPayData().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                return;
            }
            Map<String, Object> data = result.getData();
            // Gson reads JSON numbers in a Map<String, Object> as Double, so a status of 1 arrives
            // as "1.0" from toString; it goes through getBeforeDot before the comparison with "1",
            // and type is handled the same way.
            String status = StringUtils.getBeforeDot(data.get("status").toString());
            // Each get(...).toString() throws NullPointerException when its key is missing from
            // data, before any of the checks below run.
            String msg = data.get("msg").toString();
            String url = data.get("url").toString();
            mPayOrderSn = data.get("order_sn").toString();
            String type = StringUtils.getBeforeDot(data.get("type").toString());
            // url is checked before status, so a reply without a url shows the missing-parameters
            // toast even when status and msg would have reported something else.
            if (TextUtils.isEmpty(url)) {
                showToast("未获取到支付参数");
                return;
            }
            if (!status.equals("1")) {
                ToastUtils2.show(this, msg);
                return;
            }
            // Pay types "3" and "7" go through the CPCN channel, as in BasePayActivity.
            PayChannel payChannel = type.equals("3") || type.equals("7") ? PayChannel.CPCN : PayChannel.NOSUPPORT;
            // mPayOrderSn is stored above this line, so onResume can show it on the status page.
            mPayNoCallback = true;
            PayUtils.payWithAlipay(this, payChannel, url, new PayUtils.PayResultCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                }
            });
        });
    }

    public static void start(Context context, String money) {
        Intent intent = new Intent(context, BalanceAlipayPayDetailActivity.class);
        intent.putExtra(ARG_PAY_MONEY, money);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAlipayPayDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(BalanceRechargeViewModel.class);
        mPayMoney = getIntent().getStringExtra(ARG_PAY_MONEY);

        initView();
        initEvent();
        subscribeToModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set only just before handing off to Alipay, so this runs when the user comes back.
        if (mPayNoCallback) {
            // The state is fixed to PROCESSING, and rows 1 to 3 show the order number, the pay way
            // and the amount, in that order.
            BasePayStatusActivity.PayStatus payStatus = BasePayStatusActivity.PayStatus.PROCESSING;
            BasePayStatusActivity.ViewShowParams viewShowParams = PayStatus2Activity.createViewShowParams(payStatus);
            viewShowParams.setRow1Desc(mPayOrderSn);
            viewShowParams.setRow2Desc("支付宝支付");
            viewShowParams.setRow3Desc(mPayMoney);
            PayStatus2Activity.start(this, PayMethod.ALIPAY, PaymentScene.RECHARGE, payStatus, viewShowParams);
        }
        // Cleared on every resume, so one payment hand-off opens the status page at most once.
        mPayNoCallback = false;
    }
}
