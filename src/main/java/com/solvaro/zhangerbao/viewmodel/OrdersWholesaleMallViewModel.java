/*
 * Drives the wholesale-mall order actions: listing orders, cancelling, confirming receipt, and the
 * bigstorage sale_order, cancel_sale and user_buy_back calls. Listing, cancelling and confirming
 * mirror the retail version. Cancel and list use the caller's token and timestamp; cancel signs
 * order_sn, timestamp and token with signParams; listing posts the payload returned by
 * buildEncryptedPayload. confirmReceive and the three bigstorage methods wait for syncServerTime
 * and use its serverTime. The bigstorage methods let addSignedParams complete params and send them
 * with RetrofitHandler.post. Every outcome, failures included, is delivered through one LiveData
 * per operation, read via the getters.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;
import com.solvaro.zhangerbao.http.api.WholesaleMallService;

import app.sign.SignUtil;
import app.core.AppHelper;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OrdersWholesaleMallViewModel extends BaseViewModel {
    /**
     * The only LiveData declared final. No field here is ever reassigned, though, so each getter
     * hands out the same instance for the ViewModel's whole lifetime.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataOrders = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Object>> liveDataCancleOrder = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Object>> liveDataConfirmReceive = new MutableLiveData<>();
    /**
     * Receives the result of justSell, including failures wrapped into an HttpResult.
     */
    private MutableLiveData<HttpResult<Object>> liveDataJustSell = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Object>> liveDataCancleSell = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Object>> liveDataRedeem = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Object>> getLiveDataCancleSell() {
        return liveDataCancleSell;
    }

    public MutableLiveData<HttpResult<Object>> getLiveDataJustSell() {
        return liveDataJustSell;
    }

    public MutableLiveData<HttpResult<Object>> getLiveDataRedeem() {
        return liveDataRedeem;
    }

    public MutableLiveData<HttpResult<Object>> getLiveDataConfirmReceive() {
        return liveDataConfirmReceive;
    }

    public MutableLiveData<HttpResult<Object>> getLiveDataCancleOrder() {
        return liveDataCancleOrder;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataOrders() {
        return liveDataOrders;
    }

    /**
     * Cancels order sn with the caller's token and timestamp. The reply is parsed straight into
     * HttpResult<Object> because executeAsync is given a typed Call.
     */
    public void requestCancleOrder(String sn, String token, String timestamp) {
        WholesaleMallService service = RetrofitHandler.getInstance().getRetrofit("http://server.example/").create(WholesaleMallService.class);
        Map<String, String> params = new HashMap<>();
        params.put("order_sn", sn);
        params.put("timestamp", timestamp);
        params.put("token", token);
        // sign is added last, so signParams sees exactly order_sn, timestamp and token. A new
        // parameter must be put before this step to reach signParams.
        params.put("sign", SignUtil.signParams(params));
        Call<HttpResult<Object>> call = service.requestCancleOrder(params);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Object>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response, HttpResult<Object> result) {
                liveDataCancleOrder.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Object>> call, Throwable t) {
                liveDataCancleOrder.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Object>> call, Response<HttpResult<Object>> response) {
                liveDataCancleOrder.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Lists orders of orderType, ten per page; for example, page 4 is sent as page="4" with
     * size="10". These params are not signed directly: buildEncryptedPayload wraps them together
     * with the timestamp.
     */
    public void requestOrders(String orderType, String timestamp, String token, int page) {
        WholesaleMallService service = RetrofitHandler.getInstance().getRetrofit("http://server.example/").create(WholesaleMallService.class);
        Map<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        params.put("page", "" + page);
        params.put("size", "10");
        Map<String, Object> postData = SignUtil.buildEncryptedPayload(params, "" + timestamp);

        // executeAsyncDecode decodes the raw ResponseBody into HttpResult<Map<String, Object>>
        // before the callbacks see it.
        Call<ResponseBody> call = service.requestOrders(postData);
        RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                liveDataOrders.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                liveDataOrders.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                liveDataOrders.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Confirms receipt of order sn, using the serverTime from syncServerTime and the token
     * UserSession holds when the callback runs.
     */
    public void confirmReceive(String sn) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("http://server.example/");
            UserService service = retrofit.create(UserService.class);
            Map<String, String> params = new HashMap<>();
            params.put("order_sn", sn);
            params.put("timestamp", "" + serverTime);
            UserSession session = UserSession.getInstance();
            params.put("token", session.getToken());
            params.put("sign", SignUtil.signParams(params));
            // Uses UserService, not WholesaleMallService, through its wholseConfirmReceive call,
            // and decodes the raw body the same way requestOrders does.
            RetrofitHandler.executeAsyncDecode(service.wholseConfirmReceive(params), new HttpCallback2<HttpResult<Object>>() {
                @Override
                public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Object> result) {
                    liveDataConfirmReceive.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                    liveDataConfirmReceive.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Sets the value through the getter, which returns liveDataConfirmReceive
                    // itself, so this is the same target as the other two callbacks.
                    getLiveDataConfirmReceive().setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

    /**
     * Posts order orderSn together with money to bigstorage/sale_order. money is sent as the given
     * string, with no formatting or checking, and is already in params when addSignedParams runs.
     */
    public void justSell(String orderSn,String money) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("order_sn", orderSn);
            params.put("money", money);
            //生成签名
            SignUtil.addSignedParams(params,""+serverTime);

            // The return value of addSignedParams is not kept. The signed fields reach the request
            // only through params, so params must be fully filled before that call.
            RetrofitHandler.post("http://server.example/","bigstorage/sale_order",
                    params,new HttpCallback3<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> result) {
                            liveDataJustSell.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            // The failure code and throwable are wrapped into an HttpResult, so
                            // the observer of liveDataJustSell handles errors and replies the same
                            // way.
                            liveDataJustSell.setValue(HttpResult.getResultFailure(eCode,throwable));
                        }
                    });

        });
    }

    /**
     * Posts bigstorage/cancel_sale for orderSn. Besides whatever addSignedParams adds, order_sn is
     * the only field sent.
     */
    public void cancleSell(String orderSn){
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("order_sn", orderSn);
            //生成签名
            SignUtil.addSignedParams(params,""+serverTime);
            RetrofitHandler.post("http://server.example/","bigstorage/cancel_sale",
                    params,new HttpCallback3<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> result) {
                            liveDataCancleSell.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            liveDataCancleSell.setValue(HttpResult.getResultFailure(eCode,throwable));
                        }
                    });
        });
    }

    /**
     * Posts bigstorage/user_buy_back for orderSn with the same single-field signed body as
     * cancleSell, but reports into liveDataRedeem.
     */
    public void redeem(String orderSn){
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            params.put("order_sn", orderSn);
            //生成签名
            SignUtil.addSignedParams(params,""+serverTime);
            RetrofitHandler.post("http://server.example/","bigstorage/user_buy_back",
                    params,new HttpCallback3<HttpResult<Object>>() {
                        @Override
                        public void onSuccess(HttpResult<Object> result) {
                            liveDataRedeem.setValue(result);
                        }

                        @Override
                        public void onFailure(int eCode, Throwable throwable) {
                            liveDataRedeem.setValue(HttpResult.getResultFailure(eCode,throwable));
                        }
                    });
        });
    }
}
