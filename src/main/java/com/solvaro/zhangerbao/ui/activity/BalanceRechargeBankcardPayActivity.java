/*
 * Runs the bank card payment step of a balance top-up. start puts the order number and amount into
 * the intent as order_sn and pay_money. The base BaseBankCardPayActivity provides the binding,
 * mOrderSn, mPayMoney, mPayDefaultAccount, the countdown and executePay. onCreate gets the binding
 * from the base class, creates the view model and subscribes. sendVerficationCode asks for a code
 * for the default card, order and amount, and a 200 reply starts the countdown. startPay then pays
 * through executePay under the RECHARGE scene.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.solvaro.zhangerbao.databinding.ActivityBaseBankCardPayBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.viewmodel.BalanceRechargeBankcardPayViewModel;

import java.util.Map;

import app.payment.PaymentScene;

public class BalanceRechargeBankcardPayActivity extends BaseBankCardPayActivity {
    
    private BalanceRechargeBankcardPayViewModel mViewModel;
    
    private ActivityBaseBankCardPayBinding mBinding;
    
    //==================================== 页面跳转 ==============================================//
    
    /**
     * 开启 余额充值-银行卡支付界面
     */
    public static void start(Context context, String orderSn, String payMoney) {
        Intent intent = new Intent(context, BalanceRechargeBankcardPayActivity.class);
        intent.putExtra("order_sn", orderSn);
        intent.putExtra("pay_money", payMoney);
        context.startActivity(intent);
    }
    
    //==================================== Activity生命周期相关 ===================================//
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Reuses the binding the base class already created, so this activity never inflates its
        // own layout.
        mBinding = getBinding();
        
        mViewModel = new ViewModelProvider(this).get(BalanceRechargeBankcardPayViewModel.class);
        
        subscribeToModel();
    }
    
    //===================================== 网络请求 =============================================//
    
    @Override
    public void sendVerficationCode() {
        showProgressDialog();
        // The card id, order number and amount all come from base class fields, so they must be
        // set before the user asks for a code.
        mViewModel.sendVerficationCode(mPayDefaultAccount.getUserBankId(), mOrderSn, mPayMoney);
    }
    
    @Override
    public void startPay() {
        // The fixed "2" and the order number are passed unchanged to the base executePay, tagged
        // with the RECHARGE scene.
        executePay("2", mOrderSn, PaymentScene.RECHARGE);
    }
    
    /**
     * 响应 对应 变量 的 网络请求回调
     */
    public void subscribeToModel() {
        // 发送认证码：数据回调
        mViewModel.getLiveDataVerficationCode().observe(this, new Observer<HttpResult<Map<String, Object>>>() {
            @Override
            public void onChanged(HttpResult<Map<String, Object>> result) {
                // Hidden first, so the dialog from sendVerficationCode is cleared whether or not
                // the request worked.
                hideProgressDialog();
                
                // The countdown starts only on code 200, but the server message is shown as a
                // toast for every result.
                if (result.getCode() == 200) {
                    // 请求成功 开始倒计时
                    startCountDown();
                }
                
                // 显示结果信息
                showToast(result.getMessage());
            }
        });
    }
    
    //============================================================================================//
    
}
