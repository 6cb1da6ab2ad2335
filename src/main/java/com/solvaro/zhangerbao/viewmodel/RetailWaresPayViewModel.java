/*
 * Pays for a retail order and reports the result on one of four LiveData fields, chosen by the
 * payment way in the PayWayBean. startPay waits for the server-time sync, builds the order and
 * payment fields, and hands them with the timestamp to SignUtil.buildEncryptedPayload, whose
 * output is the single argument of payRetailWaresByBalanceIntegral. The call runs through
 * RetrofitHandler.executeAsyncDecode, so the callback receives the raw ResponseBody plus a decoded
 * HttpResult. Every outcome is routed by the same switch on getPayWay: success, failure or error
 * response. A screen therefore only needs to observe the LiveData for the payment way it offered.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.model.bean.PayWayBean;

import app.sign.SignUtil;
import app.core.AppHelper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/** 零售商品 支付 业务逻辑 */
public class RetailWaresPayViewModel extends BaseViewModel {

    /**
     * Result holder for BALANCE payments; the three fields below work the same way for INTEGRAL,
     * ALIPAY and WECHAT.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataBalancePay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataIntegralPay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataAliPay;
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWechatPay;
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataAliPay() { return liveDataAliPay; }
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataBalancePay() { return liveDataBalancePay; }
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataIntegralPay() { return liveDataIntegralPay; }
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWechatPay() { return liveDataWechatPay; }

    public RetailWaresPayViewModel() {
        liveDataBalancePay = new MutableLiveData<>();
        liveDataIntegralPay = new MutableLiveData<>();
        liveDataAliPay = new MutableLiveData<>();
        liveDataWechatPay = new MutableLiveData<>();
    }

    /** 开始支付 */
    public void startPay(String orderSn, String payCode, String integral, String money,
            String pay_code_tab, PayWayBean payWayBean) {
        // The success flag is ignored; the payment is sent with whatever timestamp the sync
        // delivers.
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            final UserService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                    .create(UserService.class);

            // No token is put in this map; only the order and payment fields go into the payload.
            Map<String, String> params = new HashMap<>();
            params.put("order_sn", orderSn);
            params.put("pay_code", payCode);
            params.put("pay_code_tab", pay_code_tab);
            params.put("integral", integral);
            params.put("money", money);
            // pay_type is the bean's type id turned into text by string concatenation.
            params.put("pay_type", payWayBean.getPayTypeId()+"");

            // The parameters are not sent as a plain map: buildEncryptedPayload combines them with
            // the timestamp into one payload, and executeAsyncDecode hands the callbacks the raw
            // ResponseBody together with the decoded HttpResult.
            RetrofitHandler.executeAsyncDecode(service.payRetailWaresByBalanceIntegral(SignUtil.buildEncryptedPayload(params, String.valueOf(timestamp))),
                    new HttpCallback2<HttpResult<Map<String, Object>>>() {
                @Override public boolean onResponseSuccess(
                        Call<ResponseBody> call,
                        Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                    // getPayWay is read when the response arrives, not when startPay was called,
                    // so the bean's way decides routing at that moment; a way outside the four
                    // cases falls to default and no LiveData is updated.
                    switch (payWayBean.getPayWay()) {
                        case BALANCE:
                            liveDataBalancePay.setValue(result);
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(result);
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(result);
                            break;
                        case WECHAT:
                            liveDataWechatPay.setValue(result);
                            break;
                        default:
                    }
                    return true;
                }
                @Override public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    // Same routing as on success, so a failure reaches the observer of the chosen
                    // payment way rather than a shared error channel.
                    switch (payWayBean.getPayWay()) {
                        case BALANCE:
                            liveDataBalancePay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        case WECHAT:
                            liveDataWechatPay.setValue(HttpResult.getResultFailure(t));
                            break;
                        default:
                    }
                    return true;
                }
                @Override public boolean onResponseError(Call<ResponseBody> call,
                        Response<ResponseBody> response) {
                    // An error response follows the same routing; with an unlisted pay way it is
                    // dropped just as success and failure are.
                    switch (payWayBean.getPayWay()) {
                        case BALANCE:
                            liveDataBalancePay.setValue(HttpResult.getResultError(response));
                            break;
                        case INTEGRAL:
                            liveDataIntegralPay.setValue(HttpResult.getResultError(response));
                            break;
                        case ALIPAY:
                            liveDataAliPay.setValue(HttpResult.getResultError(response));
                            break;
                        case WECHAT:
                            liveDataWechatPay.setValue(HttpResult.getResultError(response));
                            break;
                        default:
                    }
                    return true;
                }
            });
        });

    }

}
