/*
 * Loads the retail mall's home data and a paged wares list, each published on its own LiveData.
 * Both methods create an AppService from the shared Retrofit instance and run the call
 * asynchronously. Every outcome, whether a parsed success, a transport failure or an error
 * response, ends up as an HttpResult on that method's LiveData. The two requests share no state
 * and may be issued in any order.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HomeRetailMallViewModel extends BaseViewModel {
    /**
     * Holds the latest home-data result; each call to requestRetailMallHomeData replaces it.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataRetailMallHome = new MutableLiveData<>();
    /**
     * Receives one page per requestWaresList call; a new page replaces the last, so showing
     * several pages at once requires the observer to keep earlier ones.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresList = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataRetailMallHome() {
        return liveDataRetailMallHome;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresList() {
        return liveDataWaresList;
    }

    public void requestRetailMallHomeData() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        Call<HttpResult<Map<String, Object>>> call = appService.requestRetailMallHomeData();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataRetailMallHome.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataRetailMallHome.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataRetailMallHome.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    public void requestWaresList(int page) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // categoryId and keyword are sent as empty strings and size is fixed at 10. For example,
        // page 2 requests ("", "", 10, 2).
        String categoryId = "";
        String keyword = "";
        int size = 10;

        // The argument order here is (categoryId, keyword, size, page), unlike the wholesale list,
        // which also takes an isHot flag.
        Call<HttpResult<Map<String, Object>>> call = appService.requestRetailWaresList(categoryId, keyword, size, page);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                // A transport failure is wrapped by getResultFailure, so observers check the
                // HttpResult rather than handling the Throwable.
                liveDataWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                // An HTTP response that did not count as success is wrapped by getResultError,
                // built from the response itself.
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}
