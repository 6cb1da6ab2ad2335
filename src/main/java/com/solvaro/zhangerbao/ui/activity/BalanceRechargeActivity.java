/*
 * Shows a balance top-up screen where the user types an amount, picks a payment way and submits.
 * onCreate inflates the binding, gets the view model, sets up views and listeners, then calls
 * initPayData and subscribeToModel. handlePayWayList adds an OFFLINE entry after the base list;
 * picking it swaps the submit button for fixed bank transfer details and a note. Submit checks the
 * amount, passes it to setPayMoney and calls the inherited startPay; the overridden hooks
 * wechatPay, alipayPay and bankcardPay start the request for each way. View model LiveData results
 * then launch an external payment or open the bank card screen. mPayNoCallback, set just before an
 * external payment is launched, makes the next onResume open the status screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.ActivityRechargeBalanceBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.model.bean.RechargeBankInfoBean;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;
import com.solvaro.zhangerbao.ui.adapter.RechargeBankAdapter;
import com.solvaro.zhangerbao.viewmodel.BalanceRechargeViewModel;

import app.input.DecimalDigitsFilter;
import pay.PayUtils;
import app.payment.PayMethod;
import app.payment.PaymentScene;
import app.prefs.UserSession;
import app.sign.MoneyUtil;
import app.toast.ToastUtils2;
import app.util.ClickUtils;
import app.util.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class BalanceRechargeActivity extends BasePayActivity {
    
    private BalanceRechargeViewModel mViewModel;
    
    private ActivityRechargeBalanceBinding mBinding;
    
    /** 是否还没有返回支付回调 */
    private boolean mPayNoCallback;
    
    /** 支付单号 */
    private String mPayOrderSn;
    
    /** 线下转账Adapter */
    private final List<RechargeBankInfoBean> mListRechargeBankInfo = new ArrayList<>();
    /**
     * Backed by mListRechargeBankInfo itself, so beans added to that list are what the bank info
     * recycler shows.
     */
    private final MultiTypeAdapter mAdapterRechargeBankInfo = new MultiTypeAdapter(mListRechargeBankInfo);
    /**
     * Registered for RechargeBankInfoBean in initOfflineBank before the adapter is attached.
     */
    private final RechargeBankAdapter mBinderRechargeBankInfo = new RechargeBankAdapter();
    
    //==================================== 页面跳转 ==============================================//
    
    /**
     * 开启 充值余额界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceRechargeActivity.class);
        context.startActivity(intent);
    }
    
    //==================================== Activity生命周期相关 ===================================//
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // dataBinding
        mBinding = ActivityRechargeBalanceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        
        // ViewModel
        mViewModel = new ViewModelProvider(this).get(BalanceRechargeViewModel.class);
        
        initView();
        
        initEvent();
        
        // The fixed argument "5" is passed on unchanged to the base class, which loads the pay way
        // list.
        initPayData("5");
        
        // Runs last, after the binding and view model exist, because both observers use mViewModel
        // and hide the progress dialog.
        subscribeToModel();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // A checked position below 0 means no way is selected, which gives null and skips the
        // status screen.
        PayMethod methodType = mPayWayBinder.getCheckedPosition() < 0 ? null : mListPaymentWay.get(mPayWayBinder.getCheckedPosition()).getPayWay();
        // The flag is only set after a WECHAT or ALIPAY payment was launched, so this runs when
        // the user comes back from that payment. The launch callbacks are empty, so the outcome is
        // shown here as PROCESSING with the order number and the amount text.
        if (methodType != null && mPayNoCallback) {
            // 跳转到支付结果界面
            BasePayStatusActivity.PayStatus payStatus = BasePayStatusActivity.PayStatus.PROCESSING;
            BasePayStatusActivity.ViewShowParams viewShowParams = PayStatus2Activity.createViewShowParams(payStatus);
            viewShowParams.setRow1Desc(mPayOrderSn);
            viewShowParams.setRow3Desc(mBinding.etMoney.getText().toString());
            // Only WECHAT and ALIPAY set a row 2 label; any other way leaves it unset.
            switch (methodType) {
                case WECHAT:
                    viewShowParams.setRow2Desc("微信支付");
                    break;
                case ALIPAY:
                    viewShowParams.setRow2Desc("支付宝支付");
                    break;
            }
            
            PayStatus2Activity.start(this, methodType, PaymentScene.RECHARGE, payStatus, viewShowParams);
        }
        // Cleared on every resume, so one launch opens the status screen at most once.
        mPayNoCallback = false;
    }
    
    //==================================== 视图+事件相关 ===========================================//
    
    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        
        // 获取手机号
        Observable.<HashMap<String, String>>create((ObservableEmitter<HashMap<String, String>> emitter) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("account", UserSession.getInstance().getAccount());
            emitter.onNext(map);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<HashMap<String, String>>() {
            @Override
            public void accept(HashMap<String, String> map) throws Throwable {
                // 隐藏手机号中间四位
                mBinding.tvAccount.setText(StringUtils.maskRange(map.get("account"), 4, 7, "*"));
            }
        });
        
        // 线下转账说明 设置下划线
        SpannableString spanStr = new SpannableString("线下转账的用户请在备注栏填写星河优选注册手机号，如未填写造成加款失败星河优选不承担任何责任。");
        // Underline and bold both cover characters 9 to 22 of the note (the end index 23 is
        // exclusive), the part that asks for the registered phone number.
        UnderlineSpan underlineSpan = new UnderlineSpan(); //下划线样式
        spanStr.setSpan(underlineSpan, 9, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //SPAN_EXCLUSIVE_EXCLUSIVE表示在范围两端的字符不会在新添加的字符时没被scan进去，会失效
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //加粗字体
        spanStr.setSpan(styleSpan, 9, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //SPAN_EXCLUSIVE_EXCLUSIVE表示在范围两端的字符不会在新添加的字符时没被scan进去，会失效
        mBinding.tvNote.setText(spanStr);
        
        // The filter is built with 2, which matches the rounding to cents done on submit.
        mBinding.etMoney.setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});
        
        mBinding.recyclerPayType.setAdapter(mPayWayAdapter);
        
        //============= 设置线下银行信息 ============//
        
        initOfflineBank();
    }
    
    /**
     * All three listeners read the current selection and the amount text when they fire, not when
     * they are set.
     */
    private void initEvent() {
        // 标题栏
        mBinding.titlebar.setBackOnClickListener(v -> {
            finish();
        });
        
        // 选择支付方式
        mPayWayBinder.setOnPaymentClickListener((view, position, item) -> {
            // Choosing OFFLINE shows the bank details and the note and hides submit, because that
            // way has no online request; every other way reverses this.
            if (item.getPayWay() == PayMethod.OFFLINE) {
                mBinding.recyclerBankInfo.setVisibility(View.VISIBLE);
                mBinding.btnSubmit.setVisibility(View.GONE);
                mBinding.llNote.setVisibility(View.VISIBLE);
            } else {
                mBinding.recyclerBankInfo.setVisibility(View.GONE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);
                mBinding.llNote.setVisibility(View.GONE);
            }
        });
        
        // 充值记录
        mBinding.tvRechargeRecode.setOnClickListener(v -> {
            // Drops clicks that come too fast, so the record screen is not opened twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            
            BillListTotalActivity.start(this, BillListTotalActivity.BillTab.TRADE);
        });
        
        // 充值提交
        mBinding.btnSubmit.setOnClickListener(v -> {
            // An empty field stops here with a toast before BigDecimal parses it.
            String moneyStr = mBinding.etMoney.getText().toString();
            if (TextUtils.isEmpty(moneyStr)) {
                ToastUtils2.show(this, "请输入充值金额");
                return;
            }
            // The text is rounded to cents and any result of 0 or below is rejected; for example,
            // if "0.001" rounds to 0.0, the "valid amount" toast is shown.
            double money = MoneyUtil.roundToCents(new BigDecimal(moneyStr));
            if (money <= 0) {
                ToastUtils2.show(this, "请输入有效的充值金额");
                return;
            }
            // money + "" uses Double.toString, so "12.50" is stored as "12.5". The wechatPay and
            // bankcardPay requests still read the raw field text.
            setPayMoney(money + "");
            
            // 开始支付
            startPay();
        });
    }
    
    /**
     * 设置线下银行信息
     */
    private void initOfflineBank() {
        mBinding.recyclerPayType.setAdapter(mPayWayAdapter);
        
        // Adds exactly one bank entry with fixed values; nothing here loads it from the server.
        RechargeBankInfoBean bankInfoBean = new RechargeBankInfoBean();
        bankInfoBean.setBankIcon(R.drawable.gongshang_bank_logo_ic);
        bankInfoBean.setBankName("工商银行");
        bankInfoBean.setCompanyName("星河优选贸易集团 ");
        bankInfoBean.setBankCardNumber("1234567890123456789");
        bankInfoBean.setBranchBankName("中国工商银行股份有限公司临沂沂蒙支行");
        mListRechargeBankInfo.add(bankInfoBean);
        
        mAdapterRechargeBankInfo.register(RechargeBankInfoBean.class, mBinderRechargeBankInfo);
        mBinding.recyclerBankInfo.setAdapter(mAdapterRechargeBankInfo);
        
        // Matches the bank list and submit visibility to any way already checked at setup. Unlike
        // the click listener, this does not change llNote.
        PayMethod methodType = mPayWayBinder.getCheckedPosition() < 0 ? null : mListPaymentWay.get(mPayWayBinder.getCheckedPosition()).getPayWay();
        if (methodType != null && methodType == PayMethod.OFFLINE) {
            mBinding.recyclerBankInfo.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setVisibility(View.GONE);
        } else {
            mBinding.recyclerBankInfo.setVisibility(View.GONE);
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }
    
    //===================================== 网络请求 =============================================//
    
    @Override
    public void wechatPay() {
        // The progress dialog shown here is hidden by the getLiveDataPayData observer. The amount
        // is the raw field text, and mLongitude and mLatitude are inherited fields turned into
        // strings.
        showProgressDialog();
        String price = mBinding.etMoney.getText().toString();
        mViewModel.rechargePayData(price, "2", mLongitude + "", mLatitude + "");
    }
    
    @Override
    public void alipayPay() {
        // Alipay skips this activity's view model and hands the raw amount text to a separate
        // detail screen.
        BalanceAlipayPayDetailActivity.start(this, mBinding.etMoney.getText().toString());
    }
    
    @Override
    public void bankcardPay() {
        // Hidden again in the getLiveDataPayDataBankcard observer, which then opens the bank card
        // screen.
        showProgressDialog();
        mViewModel.rechargePayDataBankcard(mBinding.etMoney.getText().toString());
    }
    
    @Override
    public void balancePay() {
        // 充值界面不触发。无此项支付方式
    }
    
    @Override
    public void integralPay() {
        // 充值界面不触发。无此项支付方式
    }
    
    /**
     * 响应 对应 变量 的 网络请求回调
     */
    public void subscribeToModel() {
        // 充值支付：数据回调
        mViewModel.getLiveDataPayData().observe(this, new Observer<HttpResult<Map<String, Object>>>() {
            @Override
            public void onChanged(HttpResult<Map<String, Object>> result) {
                // Hidden before anything else, so every branch below, including early returns,
                // clears the dialog.
                hideProgressDialog();
                
                // Any code other than 200 shows the server message and goes no further.
                if (result.getCode() != 200) {
                    // 请求失败
                    ToastUtils2.show(BalanceRechargeActivity.this, result.getMessage());
                } else {
                    // 请求成功
                    String status = StringUtils.getBeforeDot(result.getData().get("status").toString());
                    // Each value is read with toString, so each key must be present and non-null.
                    // status and type go through getBeforeDot, so a numeric 1.0 compares as "1".
                    String msg = result.getData().get("msg").toString();
                    String url = result.getData().get("url").toString();
                    // Stored before the url check, so onResume can put this order number on the
                    // status screen.
                    mPayOrderSn = result.getData().get("order_sn").toString();
                    String money = result.getData().get("money").toString();
                    String type = StringUtils.getBeforeDot(result.getData().get("type").toString());
                    // Without a url there is nothing to launch, so the flow stops with a toast and
                    // mPayNoCallback stays false.
                    if (TextUtils.isEmpty(url)) {
                        showToast("未获取到支付参数");
                        return;
                    }
                    
                    // Only status "1" leads to a payment launch; any other status shows the
                    // server's msg.
                    if (status.equals("1")) {
                        // Picks the launcher from the way checked now, not from the way checked
                        // when submit was pressed.
                        PayMethod methodType = mPayWayBinder.getCheckedPosition() < 0 ? null : mListPaymentWay.get(mPayWayBinder.getCheckedPosition()).getPayWay();
                        switch (methodType) {
                            case WECHAT:
                                // Set before the launch so the onResume after returning shows the
                                // PROCESSING status screen; the empty callbacks report nothing
                                // here.
                                mPayNoCallback = true;
                                executeWechatPay(type, url, new PayUtils.PayResultCallback() {
                                    @Override
                                    public void onSuccess() {
                                    }
                                    
                                    @Override
                                    public void onFailure(String errorCode, String errorMsg) {
                                    }
                                });
                                break;
                            case ALIPAY:
                                mPayNoCallback = true;
                                executeAlipayPay(type, url, new PayUtils.PayResultCallback() {
                                    
                                    @Override
                                    public void onSuccess() {
                                    }
                                    
                                    @Override
                                    public void onFailure(String errorCode, String errorMsg) {
                                    }
                                });
                                break;
                            // Other ways launch nothing and leave mPayNoCallback false.
                            default:
                                break;
                        }
                    } else {
                        // 请求失败
                        ToastUtils2.show(BalanceRechargeActivity.this, msg);
                    }
                }
            }
        });
        
        // 银行卡充值 获取订单号：数据回调
        mViewModel.getLiveDataPayDataBankcard().observe(this, new Observer<HttpResult<Map<String, Object>>>() {
            @Override
            public void onChanged(HttpResult<Map<String, Object>> result) {
                // Clears the dialog shown by bankcardPay before any result handling.
                hideProgressDialog();
                
                // As in the observer above, a non-200 code only shows the server message.
                if (result.getCode() != 200) {
                    // 请求失败
                    ToastUtils2.show(BalanceRechargeActivity.this, result.getMessage());
                } else {
                    // 请求成功
                    String money = result.getData().get("money").toString();
                    String rechargeNo = result.getData().get("recharge_no").toString();
                    // An empty recharge_no stops the flow, because the bank card screen needs it
                    // as its order number.
                    if (TextUtils.isEmpty(rechargeNo)) {
                        showToast("未获取到支付单号");
                        return;
                    }
                    
                    // Passes the server's money value, not the field text, as the amount for the
                    // bank card step.
                    BalanceRechargeBankcardPayActivity.start(BalanceRechargeActivity.this, rechargeNo, money);
                }
            }
        });
    }
    
    //============================================================================================//
    
    @Override
    public void handlePayWayList(UserInfoBean userInfoBean, List<PayWayBean> list) {
        // The base list is built first; the OFFLINE entry is then added unchecked at the end, and
        // notifyDataSetChanged refreshes the pay way recycler with it.
        super.handlePayWayList(userInfoBean, list);
        
        PayWayBean payWayBean = new PayWayBean();
        payWayBean.setCheck(false);
        payWayBean.setIcon(R.drawable.ic_balance_payment);
        payWayBean.setDesc(new SpannableStringBuilder("线下转账（大额5万以上）"));
        payWayBean.setPayWay(PayMethod.OFFLINE);
        mListPaymentWay.add(payWayBean);
        mPayWayAdapter.notifyDataSetChanged();
    }
}
