/*
 * Serves category browsing for the retail and wholesale catalogues through only two outputs:
 * liveDataWaresCategory for second-level categories and liveDataWaresList for ware lists. Each
 * request method creates an AppService, issues one call and routes every outcome into its output.
 * Because the retail and wholesale variants of a request write to the same LiveData, an observer
 * sees whichever response arrives last. Lists are always requested 10 at a time, with the page
 * number supplied by the caller.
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

public class WaresCategoryViewModel extends BaseViewModel {

    /**
     * Set by both requestRetailWaresHouseWaresCategory and requestWholesaleWaresCategory. A value
     * carries nothing here that marks which catalogue produced it.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresCategory = new MutableLiveData<>();
    /**
     * Set by both requestRetailWaresList and requestWholesaleWaresList. A screen that fires both
     * will see only the later result.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresList = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresCategory() {
        return liveDataWaresCategory;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresList() {
        return liveDataWaresList;
    }

    /**
     * 获取零售商品分类
     */
    public void requestRetailWaresHouseWaresCategory(String sCategoryId) {
        AppService waresService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(AppService.class);
        // sCategoryId goes straight to the retail level-2 endpoint, with no local check for null
        // or empty.
        Call<HttpResult<Map<String, Object>>> call = waresService.requestRetailWaresCategoryLevel2(sCategoryId);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresCategory.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataWaresCategory.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresCategory.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * 获取零售分类商品
     */
    public void requestRetailWaresList(String sCateId, int nPage) {
        AppService waresService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(AppService.class);
        // sCateId fills the first argument and an empty string the second, with a page size of 10.
        // For example, sCateId "5" and nPage 2 become requestRetailWaresList("5", "", 10, 2).
        Call<HttpResult<Map<String, Object>>> call = waresService.requestRetailWaresList(sCateId, "", 10, nPage);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * 获取批发商品分类
     */
    public void requestWholesaleWaresCategory(String sCategoryId) {
        AppService waresService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(AppService.class);
        // Mirrors the retail category request but calls the wholesale level-2 endpoint. Its result
        // goes into the same liveDataWaresCategory.
        Call<HttpResult<Map<String, Object>>> call = waresService.requestWholesaleWaresCategoryLevel2(sCategoryId);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresCategory.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataWaresCategory.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresCategory.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * This is the wholesale counterpart of requestRetailWaresList. The wholesale endpoint takes
     * one more string argument, also sent empty, before the page size and nPage.
     */
    public void requestWholesaleWaresList(String sCateId, int nPage) {
        AppService waresService = RetrofitHandler.getInstance().getRetrofit("http://api.mall-backend.example/").create(AppService.class);
        // For example, sCateId "5" and nPage 1 become requestWholesaleWaresList("5", "", "", 10,
        // 1).
        Call<HttpResult<Map<String, Object>>> call = waresService.requestWholesaleWaresList(sCateId, "", "", 10, nPage);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                // Overwrites the same liveDataWaresList that retail list results use.
                liveDataWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

}
