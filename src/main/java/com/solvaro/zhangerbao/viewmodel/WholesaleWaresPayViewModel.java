/*
 * Starts a payment for a wholesale order and reports the outcome through one LiveData per pay way.
 * startPay first waits for AppHelper.syncServerTime and then builds the order fields inside its
 * callback. It encrypts them with SignUtil.buildEncryptedPayload and sends them to one endpoint,
 * whatever the pay way. The decoded reply, a wrapped network failure or a wrapped HTTP error is
 * then routed by bean.getPayWay() to the matching LiveData. Observers get these through the
 * getters, and each startPay call sets at most one value.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.model.bean.PayWayBean;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 批发商品支付
 */
public class WholesaleWaresPayViewModel extends BaseViewModel {

    /**
     * One holder per pay way; startPay picks which of these receives a given outcome from the
     * PayWayBean passed to it, so an observer of one holder never sees results of payments made
     * with another way.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataBalancePay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataIntegralPay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataAliPay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWechatPay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataBankcardPay;

    public WholesaleWaresPayViewModel() {
        liveDataBalancePay = new MutableLiveData<>();
        liveDataIntegralPay = new MutableLiveData<>();
        liveDataAliPay = new MutableLiveData<>();
        liveDataWechatPay = new MutableLiveData<>();
        liveDataBankcardPay = new MutableLiveData<>();
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataAliPay() {
        return liveDataAliPay;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataBalancePay() {
        return liveDataBalancePay;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataIntegralPay() {
        return liveDataIntegralPay;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWechatPay() {
        return liveDataWechatPay;
    }

    /**
     * bean is read both when building the body and again in every callback, so it must be non-null
     * and its pay way is taken as it is when the reply arrives; the other arguments are sent as
     * the strings given, without checks.
     */
    public void startPay(String orderSn, String payCode, String integral, String money, String payCodeTab, PayWayBean bean) {
        // The body is built inside the server-time callback because the synced server time is
        // needed to encrypt the payload below.
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            // A Retrofit service for the fixed base URL is created on every call rather than kept
            // in a field.
            final UserService userService = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/").create(UserService.class);
            // These plain fields are never sent as they are; they are the input to the encryption
            // step below.
            final Map params = new HashMap<>();
            params.put("order_sn", orderSn);
            params.put("pay_code", payCode);
            params.put("pay_code_tab", payCodeTab);
            params.put("integral", integral);
            params.put("money", money);
            // The id is turned into its string form by concatenation, so whatever getPayTypeId
            // returns, for example 3, is sent as "3".
            params.put("pay_type", bean.getPayTypeId() + "");

            // The server time is also passed as a decimal string; the map that comes back is the
            // whole request body.
            final Map body = SignUtil.buildEncryptedPayload(params, serverTime + "");
            // executeAsyncDecode with HttpCallback2 hands each callback the raw ResponseBody, and
            // on success also the already decoded HttpResult, which is what gets published.
            RetrofitHandler.executeAsyncDecode(userService.payWholesaleWaresByBalanceIntegral(body), new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(final Call<ResponseBody> call, final Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                    // A pay way that is not one of the listed cases falls through the switch and
                    // posts nothing.
                    switch (bean.getPayWay()) {
                        case BANKCARD:
                            liveDataBankcardPay.setValue(result);
                            break;
                        case WECHAT:
                            liveDataWechatPay.setValue(result);
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(result);
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(result);
                            break;
                        case BALANCE:
                            liveDataBalancePay.setValue(result);
                            break;
                    }

                    return true;
                }

                @Override
                public boolean onFailure(final Call<ResponseBody> call, final Throwable t) {
                    switch (bean.getPayWay()) {
                        case BANKCARD:
                            break;
                        case WECHAT:
                            // Failures are wrapped with HttpResult.getResultFailure so that
                            // observers receive the same HttpResult type as on success and can
                            // tell the two apart from its contents.
                            liveDataWechatPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case BALANCE:
                            liveDataBalancePay.setValue(HttpResult.getResultFailure(t));
                            break;
                    }

                    return true;
                }

                @Override
                public boolean onResponseError(final Call<ResponseBody> call, final Response<ResponseBody> response) {
                    switch (bean.getPayWay()) {
                        case BANKCARD:
                            break;
                        case WECHAT:
                            // A reply with an HTTP error status is turned into an HttpResult by
                            // getResultError and goes to the same holder as a success would.
                            liveDataWechatPay.setValue(HttpResult.getResultError(response));
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(HttpResult.getResultError(response));
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(HttpResult.getResultError(response));
                            break;
                        case BALANCE:
                            liveDataBalancePay.setValue(HttpResult.getResultError(response));
                            break;
                    }

                    return true;
                }
            });
        });
    }
}
