/*
 * Runs a paged wholesale product search by keyword and publishes each outcome to one LiveData. It
 * calls AppService through Retrofit directly, with no time sync or signature, unlike the payment
 * view models. It sends a fixed page size of 10 with an empty category id and an empty isHot
 * value. Success, failure and error responses each become an HttpResult on the same LiveData, so
 * observers handle all three through one stream.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SearchWaresWholesaleViewModel extends BaseViewModel {

    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresList = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresList() {
        return liveDataWaresList;
    }

    /**
     * A new AppService proxy is created on every call. The caller tracks the page number, and each
     * response replaces the previous LiveData value.
     */
    public void requestWaresList(String word, int page){
        RetrofitHandler instance = RetrofitHandler.getInstance();
        Retrofit retrofit = instance.getRetrofit("https://api.payhub.example/");
        AppService apiService = retrofit.create(AppService.class);

        String categoryId = "";
        // isHot goes out empty alongside categoryId, so keyword, page size and page are the only
        // filled-in values in this search.
        String isHot = "";
        int pageSize = 10;
        // Unlike the retail search, this call takes an extra isHot argument between the keyword
        // and the page size.
        Call<HttpResult<Map<String, Object>>> call = apiService.requestWholesaleWaresList(categoryId, word, isHot, pageSize, page);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>(){
            @Override
            public boolean onResponseSuccess(@NonNull Call<HttpResult<Map<String, Object>>> call, @NonNull Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(@NonNull Call<HttpResult<Map<String, Object>>> call, Throwable throwable) {
                liveDataWaresList.setValue(HttpResult.getResultFailure(throwable));
                return true;
            }

            @Override
            public boolean onResponseError(@NonNull Call<HttpResult<Map<String, Object>>> call, @NonNull Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

}
