/*
 * Loads a page of retail-mall wares for one category and publishes the outcome on
 * liveDataWaresList. It extends ViewModel directly instead of BaseViewModel, adds no timestamp or
 * signature, and passes its arguments straight to AppService.requestRetailWaresList.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solvaro.zhangerbao.http.HttpCallback;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.AppService;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/** 零售商城按分类获取商品列表 */
public class RetailMallWaresListByCategoryViewModel extends ViewModel {

    /**
     * Holds the result of the latest completed requestWaresList call; each completion replaces the
     * previous value.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresList;
    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresList() { return liveDataWaresList; }

    public RetailMallWaresListByCategoryViewModel() { liveDataWaresList = new MutableLiveData<>(); }

    /** 获取商品列表 */
    public void requestWaresList(String categoryId, int page) {
        final AppService service = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/")
                .create(AppService.class);

        // The empty string and 10 are fixed here; only categoryId and page vary between calls.
        Call<HttpResult<Map<String, Object>>> call = service.requestRetailWaresList(categoryId,
                "" , 10, page);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call,
                    Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                // setValue must run on the main thread; all three callbacks write to this one
                // LiveData, so observers handle success, failure and error responses in the same
                // place.
                liveDataWaresList.setValue(result);
                return true;
            }
            @Override public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t){
                liveDataWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }
            @Override public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call,
                    Response<HttpResult<Map<String, Object>>> response) {
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}
