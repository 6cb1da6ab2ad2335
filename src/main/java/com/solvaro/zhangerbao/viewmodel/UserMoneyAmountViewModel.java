/*
 * Supplies one screen with two separate results, a page of recommended retail wares and the user's
 * info, each in its own LiveData exposed by a getter. requestRecommendWares uses the typed
 * HttpCallback path. requestUserInfo uses the raw-body executeAsyncDecode path, with an encrypted
 * payload built from the caller's timestamp rather than from AppHelper.syncServerTime as
 * UserInfoViewModel.getUserInfo does. Every success, failure and error branch writes to its
 * LiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;
import com.solvaro.zhangerbao.http.api.UserService;

import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UserMoneyAmountViewModel extends BaseViewModel {

    /**
     * Written only by requestRecommendWares. Each page's result replaces the previous one, so
     * observers must append pages themselves if they need a full list.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWares = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataUserInfo = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataUserInfo() {
        return liveDataUserInfo;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWares() {
        return liveDataWares;
    }

    /**
     * 获取零售推荐商品
     */
    public void requestRecommendWares(int nPage) {
        // The retail list call gets empty strings for both of its first two arguments and a fixed
        // page size of 10. nPage is passed through unchanged, so nPage 2 becomes
        // requestRetailWaresList("", "", 10, 2).
        AppService waresService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(AppService.class);
        Call<HttpResult<Map<String, Object>>> call = waresService.requestRetailWaresList("", "", 10, nPage);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWares.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataWares.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataWares.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    public void requestUserInfo(String sToken, String timestamp) {
        // The payload is an empty map encrypted with the caller's timestamp. Since timestamp is
        // already a String, + "" leaves it as is, except that a null becomes the text "null".
        Call<ResponseBody> call = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(UserService.class)
                .requestUserInfo(SignUtil.buildEncryptedPayload(new HashMap<>(), timestamp + ""));

        RetrofitHandler.executeAsyncDecode(call, new HttpCallback2<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> result) {
                // Shares the decoded-result shape with UserInfoViewModel.getUserInfo, so the same
                // observer logic can read either.
                liveDataUserInfo.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                liveDataUserInfo.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                liveDataUserInfo.setValue(HttpResult.getResultError(response));
                return true;
            }
        });

    }
}
