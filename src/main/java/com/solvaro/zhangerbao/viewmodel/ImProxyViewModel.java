/*
 * Loads pages from the user service's getDaiban endpoint and publishes each result on one
 * LiveData. getDaiBan first waits for a server time from AppHelper.syncServerTime, then builds
 * page and size parameters, lets SignUtil add its signed parameters, and sends the call
 * asynchronously. Success, failure and error responses all become an HttpResult value.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ImProxyViewModel extends BaseViewModel {
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataDaiban = new MutableLiveData<>();
    public void getDaiBan(int page) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> params = new HashMap<>();
            // Both values are sent as strings; page 2 gives p="2" and size="10", so each page
            // holds ten items.
            params.put("p", page + "");
            params.put("size", "10");

            // The returned map replaces params, so what is sent is SignUtil's result, built with
            // the server time as text.
            params = SignUtil.addSignedParams(params, serverTime + "");

            Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
            UserService userService = retrofit.create(UserService.class);
            Call<HttpResult<Map<String, Object>>> call = userService.getDaiban(params);
            RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
                @Override
                public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                    // Each page replaces the previous value, so an observer that lists several
                    // pages must keep the earlier ones itself.
                    liveDataDaiban.setValue(result);
                    return true;
                }

                @Override
                public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                    liveDataDaiban.setValue(HttpResult.getResultFailure(t));
                    return true;
                }

                @Override
                public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                    liveDataDaiban.setValue(HttpResult.getResultError((response)));
                    return true;
                }
            });
        });
    }


    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataDaiban() {
        return liveDataDaiban;
    }
}
