/*
 * Base screen for checkout flows: it loads the user's profile, then the payment methods the server
 * offers, shows them in a list, and hands the chosen method to one of five abstract pay hooks that
 * subclasses implement. initPayData starts the chain. After a server-time sync it decodes user
 * info into mUserInfoBean, then runs getPayType and checkIsBindPayAccount. Alipay and WeChat
 * payments first need both location permissions and a one-shot location fix, which is also saved
 * to OtherPrefs. The amount set through setPayMoney feeds the status pages, the password dialogs
 * and the balance and points checks. An EventBus subscription, held from onCreate to onDestroy,
 * lets other screens trigger a new bound-account check.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.google.gson.reflect.TypeToken;
import com.solvaro.base.BaseDialog;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.model.bean.PayWayBean;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;
import com.solvaro.zhangerbao.ui.adapter.PaymentWayAdapter;
import com.solvaro.zhangerbao.ui.dialog.PayPasswordDialog;
import com.solvaro.zhangerbao.ui.dialog.MessageDialog;
import com.solvaro.zhangerbao.utils.LocationBaiduUtils;

import app.util.AppInstallUtils;

import app.sign.MoneyUtil;
import app.sign.SignUtil;

import app.core.AppHelper;

import app.prefs.OtherPrefs;

import app.payment.PayChannel;
import app.payment.PaymentScene;
import app.payment.PayMethod;

import app.toast.ToastUtils2;

import pay.PayUtils;

import app.event.BusMessage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permission.PermissionCallback;

/**
 * Subclasses supply the five pay hooks. mUserInfoBean must be filled, normally by initPayData,
 * before balance or points can be chosen, because the verify methods read it without checking for
 * null.
 */
public abstract class BasePayActivity extends AppActivity{

    /** 是否定位 */
    public boolean mIsLocation;

    /** 经度 */
    public double mLongitude;

    /** 纬度 */
    public double mLatitude;

    /**
     * Filled only by initPayData from the decoded user-info reply. handlePayWayList reads it for
     * the balance and points descriptions, and isHasPayPwd and the verify methods read it as well.
     */
    public UserInfoBean mUserInfoBean;

    /**
     * Built with this activity when the instance is created, and used only for the one-shot fix
     * taken before an Alipay or WeChat payment.
     */
    public LocationBaiduUtils locationBaiduUtils = new LocationBaiduUtils(BasePayActivity.this);

    /**
     * Decimal amount as a string. The verify methods parse it with new BigDecimal, so setPayMoney
     * needs a numeric text such as "12.50", or a NumberFormatException follows. Until set, pages
     * and dialogs show ￥0.00.
     */
    private String mPayMoney = "0.00";

    /**
     * The adapter wraps this exact list instance, so handlePayWayList clears and refills it in
     * place instead of assigning a new list. The binder's checked position is an index into this
     * list.
     */
    public List<PayWayBean> mListPaymentWay = new ArrayList<>();
    public MultiTypeAdapter mPayWayAdapter = new MultiTypeAdapter(mListPaymentWay);
    public PaymentWayAdapter mPayWayBinder = new PaymentWayAdapter();
    /**
     * 是否绑定过银行卡
     */
    public boolean mIsBindBankcard = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
        // The binder has to be registered for PayWayBean before any rows reach the adapter, or the
        // adapter has no binder for those rows.
        mPayWayAdapter.register(PayWayBean.class, mPayWayBinder);

        // Seeds the coordinates from the last saved fix so they hold a value before a new fix
        // arrives. The Alipay and WeChat paths overwrite them.
        if(OtherPrefs.getInstance().hasLocationInfo()){
            mIsLocation = true;
            mLongitude = OtherPrefs.getInstance().getLongitude();
            mLatitude = OtherPrefs.getInstance().getLatitude();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread. Only the "PayAccountsListRefresh" action is handled: it repeats the
     * bound-account request so mIsBindBankcard can become true. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleBusMessage(BusMessage busMessage) {
        switch (busMessage.getAction()) {
            case "PayAccountsListRefresh":
                checkIsBindPayAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 设置支付金额
     */
    public void setPayMoney(String payMoney) {
        mPayMoney = payMoney;
    }


    /**
     * Asks the server whether a payment account is bound. Code 200 sets mIsBindBankcard, which the
     * BANKCARD branch of startPay reads. Any other code leaves the flag as it was, and nothing
     * here sets it back to false.
     */
    private void checkIsBindPayAccount(){
        showProgressDialog();
        // The request is signed with the server time, so it is built inside the sync callback and
        // not before the sync.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.merchant.example/");
            UserService service = retrofit.create(UserService.class);
            Map<String, String> params = new HashMap<>();
            // The map starts empty, so it carries only the signature fields that SignUtil derives
            // from the synced time, passed as a string.
            SignUtil.addSignedParams(params,serverTime+"");
            Call<HttpResult<Map<String, Object>>> call = service.checkIsBindPayAccount(params);

            // Each of the three outcomes hides the progress dialog opened at the start, so it is
            // dismissed on success, on a transport failure and on an error response.
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(
                        Call<HttpResult<Map<String, Object>>> call,
                        Response<HttpResult<Map<String, Object>>> response,
                        HttpResult<Map<String, Object>> result) {
                    hideProgressDialog();
                    if (result.getCode() == 200) {
                        mIsBindBankcard = true;
                    }
                    return true;
                }

                @Override
                public boolean onFailure(
                        Call<HttpResult<Map<String, Object>>> call, Throwable throwable) {
                    hideProgressDialog();
                    HttpResult.getResponseFailureMessage(throwable);
                    return true;
                }

                @Override
                public boolean onResponseError(
                        Call<HttpResult<Map<String, Object>>> call,
                        Response<HttpResult<Map<String, Object>>> response) {
                    hideProgressDialog();
                    HttpResult.getResponseErrorMessage(response);
                    return true;
                }
            });
        });

    }

    /**
     * 开始支付
     */
    public void startPay() {
        // Passing null makes the overload use the row currently checked in the list.
        startPay(null);
    }

    /**
     * 支付结果页面
     * */
    public void startPayStatusPage(PayMethod payMethod,PaymentScene scene,BasePayStatusActivity.PayStatus status,String row1Desc){
        // Row 1 takes the caller's text, row 2 the method name and row 3 the amount. Example:
        // WECHAT with mPayMoney "12.50" gives row 2 微信支付 and row 3 ￥12.50. BANKCARD falls to
        // default and leaves row 2 as createViewShowParams made it.
        BasePayStatusActivity.ViewShowParams params = PayStatusActivity.createViewShowParams(status);
        params.setRow1Desc(row1Desc);
        params.setRow3Desc("￥"+mPayMoney);

        switch (payMethod) {
            case ALIPAY:
                params.setRow2Desc("支付宝支付");
                break;
            case WECHAT:
                params.setRow2Desc("微信支付");
                break;
            case BALANCE:
                params.setRow2Desc("余额支付");
                break;
            case INTEGRAL:
                params.setRow2Desc("积分支付");
                break;
            default:break;
        }

        PayStatusActivity.start(BasePayActivity.this, payMethod, scene, status, params);
    }

    /**
     * 第三方都没返回状态情况下(如手机没安装对应客户端无法启动支付),只能是进入处理中状态，或者自己定义对应提示
     * */
    public void startStatusPageNoCallback(String message,PaymentScene scene){
        // The method comes from the checked row, not from a parameter. With no row checked,
        // payMethod stays null.
        PayMethod payMethod = null;

        if(mPayWayBinder.getCheckedPosition() >= 0) {
            PayWayBean checkedValue = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            payMethod = checkedValue.getPayWay();
        }

        // Only ALIPAY and WECHAT reach the status page. A null method or any other method makes
        // the call do nothing.
        if(payMethod != null && payMethod == PayMethod.ALIPAY ||payMethod == PayMethod.WECHAT) {
            // The status is always PROCESSING here, and the page opened is PayStatus2Activity, not
            // the PayStatusActivity used by startPayStatusPage.
            BasePayStatusActivity.PayStatus status = BasePayStatusActivity.PayStatus.PROCESSING;
            BasePayStatusActivity.ViewShowParams params = PayStatus2Activity.createViewShowParams(status);
            params.setRow1Desc(message);
            params.setRow3Desc("￥" + mPayMoney);

            switch (payMethod) {
                case ALIPAY:
                    params.setRow2Desc("支付宝支付");
                    break;
                case WECHAT:
                    params.setRow2Desc("微信支付");
                    break;
                case BALANCE:
                    params.setRow2Desc("余额支付");
                    break;
                case INTEGRAL:
                    params.setRow2Desc("积分支付");
                    break;
                default:
                    break;
            }

            PayStatus2Activity.start(BasePayActivity.this, payMethod, scene, status, params);
        }
    }

    /**
     * 开始支付
     */
    public void startPay(PayWayBean checkedValue) {
        // If no value is passed and no row is checked, the user is told to choose a method and the
        // method returns without paying.
        if (checkedValue == null) {
            if(mPayWayBinder.getCheckedPosition() >= 0) {
                checkedValue = mListPaymentWay.get(mPayWayBinder.getCheckedPosition());
            }else{
                ToastUtils2.show(BasePayActivity.this, "请选择一种支付方式");
                return;
            }
        }
        switch (checkedValue.getPayWay()) {
            case ALIPAY: {
                // Alipay needs the app installed, then both location permissions, then a single
                // fix. alipayPay is called only from the location callback, so the payment starts
                // only once a fix is delivered.
                if (AppInstallUtils.isAlipayInstalled(BasePayActivity.this)) {

                    requestPermission(BasePayActivity.this, new String[]{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            locationBaiduUtils.startLocationOnce(LocationClientOption.LocationMode.Battery_Saving,
                                    false, new BDAbstractLocationListener() {
                                                @Override
                                                public void onReceiveLocation(BDLocation location) {
                                                    // The fix updates the fields and is saved to
                                                    // OtherPrefs before alipayPay runs, so the hook can
                                                    // read mLongitude and mLatitude. A null city is
                                                    // stored as an empty string.
                                                    mIsLocation = true;
                                                    mLongitude = location.getLongitude();
                                                    mLatitude = location.getLatitude();

                                                    OtherPrefs.getInstance().setCityName(location.getCity() == null?"":location.getCity());
                                                    OtherPrefs.getInstance().setLatitude(location.getLatitude());
                                                    OtherPrefs.getInstance().setLongitude(location.getLongitude());
                                                    alipayPay();
                                                }
                                            });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // When the permission is denied, the payment is not started and only a
                            // toast is shown.
                            showToast("未获取到定位信息，无法完成支付");
                        }
                    });
                }else{
                    ToastUtils2.show(BasePayActivity.this, "您的手机还未安装支付宝");
                }

                break;
            }
            case WECHAT: {
                // Same sequence as the Alipay branch: app installed, location permissions, one fix
                // saved to the fields and OtherPrefs, and then wechatPay.
                if (AppInstallUtils.isWeChatInstalled(BasePayActivity.this)) {

                    requestPermission(BasePayActivity.this, new String[]{
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"}, new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            locationBaiduUtils.startLocationOnce(LocationClientOption.LocationMode.Battery_Saving,
                                    false, new BDAbstractLocationListener() {
                                        @Override
                                        public void onReceiveLocation(BDLocation location) {
                                            mIsLocation = true;
                                            mLongitude = location.getLongitude();
                                            mLatitude = location.getLatitude();

                                            OtherPrefs.getInstance().setCityName(location.getCity() == null?"":location.getCity());
                                            OtherPrefs.getInstance().setLatitude(location.getLatitude());
                                            OtherPrefs.getInstance().setLongitude(location.getLongitude());
                                            wechatPay();
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            showToast("未获取到定位信息，无法完成支付");
                        }
                    });

                }else{
                    ToastUtils2.show(BasePayActivity.this, "您的手机还未安装微信客户端");
                }

                break;
            }
            case INTEGRAL: {
                // A failed check has already shown either the password dialog or a shortfall
                // toast, so returning here only skips the hook.
                if(!integralPayVerify()){
                    return;
                }
                integralPay();
                break;
            }
            case BALANCE: {
                if(!balancePayVerify()){
                    return;
                }
                balancePay();
                break;
            }
            case BANKCARD: {
                // Without a confirmed bound account the user is sent to AddPayAccountActivity and
                // no payment starts.
                if(mIsBindBankcard) {
                    bankcardPay();
                }else{
                    AddPayAccountActivity.start(BasePayActivity.this);
                }
                break;
            }
            default:
                break;

        }

    }

    /**
     * 支付宝支付
     */
    public abstract void alipayPay();

    /**
     * 微信支付
     */
    public abstract void wechatPay();

    /**
     * 余额支付
     */
    public abstract void balancePay();

    /**
     * 积分支付
     */
    public abstract void integralPay();

    /**
     * 银行卡支付
     */
    public abstract void bankcardPay();

    /**
     * Fetches the methods enabled for type. The body is built by SignUtil.buildEncryptedPayload
     * with the synced time, and executeAsyncDecode decodes the raw reply into an HttpResult before
     * the callback sees it. A non-200 code shows the server message. Errors and failures toast
     * their text.
     */
    public void getPayType( UserInfoBean userInfoBean,String type){
        showProgressDialog();
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.merchant.example/");
            UserService service = retrofit.create(UserService.class);
            Map<String, Object> params = new HashMap<>();
            params.put("type", type);
            Call<ResponseBody> call = service.getPayType(
                    SignUtil.buildEncryptedPayload(params,serverTime+""));

            RetrofitHandler.executeAsyncDecode(
                    call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
                        @Override
                        public boolean onResponseSuccess(
                                Call<ResponseBody> call,
                                Response<ResponseBody> response,
                                HttpResult<Map<String, Object>> result) {
                            hideProgressDialog();
                            if (result.getCode() != 200) {
                                ToastUtils2.show(BasePayActivity.this, result.getMessage());
                            } else {
                                // Gson turns the generic "list" entry into a JSON string and back,
                                // which converts the untyped maps into PayWayBean objects. The
                                // beans go to handlePayWayList with the userInfoBean that was
                                // passed in.
                                String json = getGson().toJson(result.getData().get("list"));
                                List<PayWayBean> list = getGson().fromJson(
                                        json,
                                        new TypeToken<List<PayWayBean>>() {}.getType());
                                handlePayWayList(userInfoBean,list);
                            }
                            return true;
                        }

                        @Override
                        public boolean onFailure(Call<ResponseBody> call, Throwable throwable) {
                            hideProgressDialog();
                            String errorMessage = HttpResult.getResponseFailureMessage(throwable);
                            ToastUtils2.show(BasePayActivity.this, errorMessage);
                            return true;
                        }

                        @Override
                        public boolean onResponseError(
                                Call<ResponseBody> call, Response<ResponseBody> response) {
                            hideProgressDialog();
                            String errorMessage = HttpResult.getResponseErrorMessage(response);
                            ToastUtils2.show(BasePayActivity.this, errorMessage);
                            return true;
                        }
                    });

        });
    }

    /**
     * Rebuilds the displayed list from the server list in server order. Only the type ids 10, 5,
     * 20, 30 and 40 are kept, and any other id is dropped. Every kept row is set unchecked and not
     * recommended. Example: ids [30, 99, 10] give two rows, WeChat first and then balance.
     */
    public void handlePayWayList(UserInfoBean userInfoBean,List<PayWayBean> list){
        mListPaymentWay.clear();
        for(PayWayBean payWayBean:list){
            switch (payWayBean.getPayTypeId()){
                case 10:
                    payWayBean.setCheck(false);
                    payWayBean.setIcon(R.drawable.ic_balance_payment);
                    // The balance is appended as the bean returns it. For example, a balance of
                    // 88.50 reads 账户可用余额88.50元.
                    payWayBean.setDesc(new SpannableStringBuilder("账户可用余额"+userInfoBean.getPayBalance()+"元"));
                    payWayBean.setPayWay(PayMethod.BALANCE);
                    payWayBean.setRecommend(false);
                    mListPaymentWay.add(payWayBean);

                    break;
                case 5:
                    payWayBean.setPayWay(PayMethod.INTEGRAL);
                    payWayBean.setIcon(R.drawable.ic_integral_payment);
                    payWayBean.setRecommend(false);
                    payWayBean.setCheck(false);
                    // The points value appears twice in the description. Example: 200 points gives
                    // 可用200积分抵扣200元.
                    SpannableStringBuilder integralDesc = new SpannableStringBuilder();
                    integralDesc.append("可用");
                    MoneyUtil.roundToCents(new BigDecimal(mPayMoney));
                    MoneyUtil.roundToCents(new BigDecimal(userInfoBean.getPayIntegral()));

                    integralDesc.append(userInfoBean.getPayIntegral() + "");
                    integralDesc.append("积分抵扣");
                    integralDesc.append(userInfoBean.getPayIntegral() + "");
                    integralDesc.append("元");

                    payWayBean.setDesc(integralDesc);
                    mListPaymentWay.add(payWayBean);
                    break;
                case 20:
                    payWayBean.setCheck(false);
                    payWayBean.setIcon(R.drawable.ic_alipay);
                    // The Alipay, WeChat and bank-card rows use the server's type name as their
                    // description, and only the icon and PayMethod differ.
                    payWayBean.setDesc(new SpannableStringBuilder(payWayBean.getPayTypeName()));
                    payWayBean.setPayWay(PayMethod.ALIPAY);
                    payWayBean.setRecommend(false);
                    mListPaymentWay.add(payWayBean);
                    break;
                case 30:
                    payWayBean.setCheck(false);
                    payWayBean.setIcon(R.drawable.ic_wechat_payment);
                    payWayBean.setDesc(new SpannableStringBuilder(payWayBean.getPayTypeName()));
                    payWayBean.setPayWay(PayMethod.WECHAT);
                    payWayBean.setRecommend(false);
                    mListPaymentWay.add(payWayBean);
                    break;
                case 40:
                    payWayBean.setCheck(false);
                    payWayBean.setIcon(R.drawable.ic_bankcard_payment);
                    payWayBean.setDesc(new SpannableStringBuilder(payWayBean.getPayTypeName()));
                    payWayBean.setPayWay(PayMethod.BANKCARD);
                    payWayBean.setRecommend(false);
                    mListPaymentWay.add(payWayBean);
                    break;
            }
        }
        // One full refresh after the loop covers both the cleared rows and the added rows.
        mPayWayAdapter.notifyDataSetChanged();
    }

    /**
     * Entry point of the loading chain. On code 200 the decoded data is stored as mUserInfoBean,
     * and then getPayType and checkIsBindPayAccount are started one after the other, each opening
     * its own progress dialog. On any failure a toast is shown and mUserInfoBean keeps its
     * previous value.
     */
    public void initPayData(String type)
    {
        showProgressDialog();
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.merchant.example/");
            UserService service = retrofit.create(UserService.class);

            // The user-info request has no fields of its own, so the payload holds only what
            // buildEncryptedPayload adds around the synced time.
            Map<String, Object> map = new HashMap<>();
            Call<ResponseBody> requestCall = service.requestUserInfo(
                    SignUtil.buildEncryptedPayload(map, serverTime + ""));
            RetrofitHandler.executeAsyncDecode(
                    requestCall,
                    new HttpCallback2<HttpResult<Map<String, Object>>>() {
                        @Override
                        public boolean onResponseSuccess(
                                Call<ResponseBody> call,
                                Response<ResponseBody> response,
                                HttpResult<Map<String, Object>> result) {
                            hideProgressDialog();
                            if (result.getCode() != 200) {
                                ToastUtils2.show(BasePayActivity.this, result.getMessage());
                            } else {
                                String json = getGson().toJson(result.getData());
                                mUserInfoBean = getGson().fromJson(json, UserInfoBean.class);
                                getPayType(mUserInfoBean,type);
                                checkIsBindPayAccount();
                            }
                            return true;
                        }

                        @Override
                        public boolean onFailure(Call<ResponseBody> call, Throwable throwable) {
                            hideProgressDialog();
                            String errorMessage = HttpResult.getResponseFailureMessage(throwable);
                            ToastUtils2.show(BasePayActivity.this, errorMessage);
                            return true;
                        }

                        @Override
                        public boolean onResponseError(
                                Call<ResponseBody> call, Response<ResponseBody> response) {
                            hideProgressDialog();
                            String errorMessage = HttpResult.getResponseErrorMessage(response);
                            ToastUtils2.show(BasePayActivity.this, errorMessage);
                            return true;
                        }
                    });
        });
    }

    /**
     * 余额支付验证
     */
    public boolean balancePayVerify(){
        // The password check runs first, so a user without a payment password sees the setup
        // dialog and not the amount check. Both values are rounded to cents before comparing, and
        // an equal amount passes. Example: pay 12.50 with balance 12.50 passes, and with balance
        // 12.49 it shows 余额不足.
        if(!isHasPayPwd()){
            return false;
        }

        if(MoneyUtil.roundToCents(new BigDecimal(mPayMoney))
                > MoneyUtil.roundToCents(new BigDecimal(mUserInfoBean.getPayBalance()))){
            ToastUtils2.show(BasePayActivity.this, "余额不足");
            return false;
        }

        return true;
    }

    /**
     * 积分支付验证
     */
    public boolean integralPayVerify(){
        // Points are compared to the amount one-for-one after both are rounded to cents. Example:
        // with 300 points, a 299.99 payment passes and 300.01 shows 积分不足.
        if(!isHasPayPwd()){
            return false;
        }

        if(MoneyUtil.roundToCents(new BigDecimal(mPayMoney))
                > MoneyUtil.roundToCents(new BigDecimal(mUserInfoBean.getPayIntegral()))){
            ToastUtils2.show(BasePayActivity.this, "积分不足");
            return false;
        }

        return true;
    }

    /**
     * 判断是否设置支付密码
     */
    public boolean isHasPayPwd(){
        // Passes only when getIsPw() equals 1. Any other value opens a prompt whose listener is a
        // BasePayDialogListener on this activity, and the caller's payment stops.
        if(mUserInfoBean.getIsPw().intValue() != 1){
            new MessageDialog.Builder(BasePayActivity.this)
                    .setTitle("")
                    .setMessage("您还未设置支付密码，是否要去设置支付密码")
                    .setListener(new BasePayDialogListener(this))
                    .show();
            return false;
        }
        return true;
    }

    /**
     * 执行支付宝支付
     */
    public void executeAlipayPay(String paymentType, String orderInfo,
                                 PayUtils.PayResultCallback callback) {
        // The paymentType codes "3" and "7" select CPCN. Any other code keeps NOSUPPORT, which is
        // still passed to PayUtils. Example: "7" gives CPCN and "1" gives NOSUPPORT.
        PayChannel payChannel = PayChannel.NOSUPPORT;
        switch (paymentType) {
            case "3":
            case "7":
                payChannel = PayChannel.CPCN;
                break;
            default:
                break;
        }

        PayUtils.payWithAlipay(this, payChannel, orderInfo, callback);
    }


    /**
     * 支付密码回调接口
     */
    public interface PayPasswordCallback {
        /**
         * Receives the password typed into the PayPasswordDialog. By that point the dialog has
         * already been dismissed.
         */
        void onPasswordEntered(String password);
    }

    /**
     * 执行微信支付
     */
    public void executeWechatPay(String paymentType, String orderInfo,
                                 PayUtils.PayResultCallback callback) {
        // Only "7" maps to CPCN here, so "3", which selects CPCN for Alipay, stays NOSUPPORT for
        // WeChat.
        PayChannel payChannel = PayChannel.NOSUPPORT;
        switch (paymentType) {
            case "7":
                payChannel = PayChannel.CPCN;
                break;
            default:
                break;
        }

        PayUtils.payWithWechat(this, payChannel,orderInfo, callback);
    }

    /**
     * 执行余额支付
     */
    public void executeBalancePay(String merchantName, String amount,
                                  PayPasswordCallback callback) {
        // The content line shows the caller's amount, while the amount line is always built from
        // mPayMoney, so the two can differ. Cancel does nothing, so the callback never fires and
        // the payment does not continue.
        new PayPasswordDialog.Builder(this)
                .setTitle(merchantName)
                .setContent(amount)
                .setAmount("￥" + mPayMoney)
                .setInputListener(new PayPasswordDialog.PasswordInputListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String password) {
                        // The dialog is dismissed before the callback so it is already gone when
                        // the caller's payment step runs.
                        dialog.dismiss();
                        callback.onPasswordEntered(password);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {}
                })
                .show();
    }

    /**
     * 执行积分支付
     */
    public void executeIntegralPay(String merchantName, String amount,
                                  PayPasswordCallback callback) {
        // Builds the same password dialog as executeBalancePay, with the same mPayMoney amount
        // line and the same silent cancel.
        new PayPasswordDialog.Builder(this)
                .setTitle(merchantName)
                .setContent(amount)
                .setAmount("￥" + mPayMoney)
                .setInputListener(new PayPasswordDialog.PasswordInputListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog, String password) {
                        dialog.dismiss();
                        callback.onPasswordEntered(password);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {}
                })
                .show();
    }
}
