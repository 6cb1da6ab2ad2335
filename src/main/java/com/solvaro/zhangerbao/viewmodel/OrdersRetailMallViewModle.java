/*
 * Loads and changes retail-mall orders: a paged order list, order cancellation and receipt
 * confirmation, each pushing its result into its own LiveData. Requests are signed in two ways.
 * requestCancleOrder and confirmReceive put order_sn, timestamp and token into params and then add
 * a sign computed over them. requestOrders instead hands its params and timestamp to
 * SignUtil.buildEncryptedPayload and sends the map that call returns. requestCancleOrder and
 * requestOrders take their timestamp from the caller, whereas confirmReceive first fetches the
 * server time and uses the session token. Every callback maps success, transport failure and error
 * response to an HttpResult, so observers handle all three through one value.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.RetailMallService;
import com.solvaro.zhangerbao.http.api.UserService;

import app.sign.SignUtil;
import app.core.AppHelper;
import app.prefs.UserSession;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OrdersRetailMallViewModle extends BaseViewModel {
    //零售商城订单
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataOrders = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataCancleOrder = new MutableLiveData<>();
    private MutableLiveData<HttpResult<Object>> liveDataConfirmReceive = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Object>> getLiveDataConfirmReceive() {
        return liveDataConfirmReceive;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataCancleOrder() {
        return liveDataCancleOrder;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataOrders() {
        return liveDataOrders;
    }

    /**
     * Cancels order sn using a token and timestamp supplied by the caller. sign is put last, so
     * signParams sees order_sn, timestamp and token but not the sign key itself. Any new parameter
     * has to be added before this step to reach signParams.
     */
    public void requestCancleOrder(String sn, String token, String timestamp) {
        RetailMallService service = RetrofitHandler.getInstance().getRetrofit("http://server.example/").create(RetailMallService.class);
        Map<String,String> params = new HashMap<>();
        params.put("order_sn",sn);
        params.put("timestamp",timestamp);
        params.put("token", token);
        params.put("sign", SignUtil.signParams(params));
        Call<HttpResult<Map<String, Object>>> call = service.requestCancleOrder(params);
        // executeAsync is given a Call typed to HttpResult, so the body arrives already parsed.
        // The ResponseBody calls in requestOrders and confirmReceive go through executeAsyncDecode
        // instead.
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataCancleOrder.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataCancleOrder.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                // Error responses are turned into an HttpResult built from the Response. This is
                // separate from onFailure, which wraps only the Throwable.
                liveDataCancleOrder.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Requests one page of orders of orderType, with size fixed at "10". For example, page 2 sends
     * page="2" and size="10".
     */
    public void requestOrders(String orderType, String timestamp, String token, int page) {
        RetailMallService service = RetrofitHandler.getInstance().getRetrofit("http://server.example/").create(RetailMallService.class);
        Map<String, String> params = new HashMap<>();
        params.put("order_type", orderType);
        params.put("page", "" + page);
        params.put("size", "10");
        // Unlike the cancel request, no sign field is added here. The params and timestamp go to
        // buildEncryptedPayload, and only the map it returns is posted, so params never reaches
        // the service directly.
        Map<String, Object> postData = SignUtil.buildEncryptedPayload(params, "" + timestamp);

        // The service returns a raw ResponseBody, which executeAsyncDecode turns into
        // HttpResult<Map<String, Object>> before the callbacks receive it.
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
     * Confirms receipt of order sn. The timestamp comes from syncServerTime and the token from
     * UserSession at the moment the callback runs, so the caller supplies neither.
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
            // sign is computed after order_sn, timestamp and token are in place, so all three are
            // in the map that signParams reads.
            params.put("sign", SignUtil.signParams(params));
            RetrofitHandler.executeAsyncDecode(service.retailConfirmReceive(params), new HttpCallback2<HttpResult<Object>>() {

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
                    // Goes through the getter, which returns the same liveDataConfirmReceive
                    // field, so this behaves like the direct setValue calls above.
                    getLiveDataConfirmReceive().setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }
}
