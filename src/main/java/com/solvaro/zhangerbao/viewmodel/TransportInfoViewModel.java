/*
 * Looks up shipping information for an order. After the server time sync, it sends the order
 * number and a type value, signed by SignUtil, through UserService.lookTransportInfo. The call
 * returns a raw ResponseBody that RetrofitHandler.executeAsyncDecode turns into an HttpResult
 * before handing it to HttpCallback2. Success, failure and error results all land on
 * liveDataTransportInfo.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TransportInfoViewModel extends BaseViewModel {

    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataTransportInfo = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataTransportInfo() {
        return liveDataTransportInfo;
    }

    /**
     * The server names differ from the parameters: from is sent as type and orderId as order_sn.
     */
    public void getTransportInfo(String from, String orderId){
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            RetrofitHandler instance = RetrofitHandler.getInstance();
            Retrofit retrofit = instance.getRetrofit("https://api.payhub.example/");
            UserService userService = retrofit.create(UserService.class);

            Map<String, String> params = new HashMap<>();
            params.put("order_sn", orderId);
            params.put("type", from);
            // Unlike the other callers of addSignedParams, this one reassigns params to the
            // returned map, so that map is what gets sent.
            params = SignUtil.addSignedParams(params, timestamp + "");

            // The call is typed to ResponseBody, so the raw body is decoded by executeAsyncDecode
            // rather than converted by Retrofit into HttpResult.
            Call<ResponseBody> call = userService.lookTransportInfo(params);
            RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>(){
                @Override
                public boolean onResponseSuccess(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                    liveDataTransportInfo.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(@NonNull Call<ResponseBody> call, Throwable throwable) {
                    liveDataTransportInfo.setValue(HttpResult.getResultFailure(throwable));
                    return true;
                }

                @Override
                public boolean onResponseError(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    liveDataTransportInfo.setValue(HttpResult.getResultError(response));
                    return true;
                }
            });
        });
    }

}
