/*
 * Fetches news data (a tab list, a hot-news list and a paged news list) and publishes each on its
 * own LiveData. Every request method builds an AppService from the shared Retrofit instance,
 * starts an asynchronous call, and turns each callback outcome into an HttpResult set on the
 * matching LiveData. The requests share no state, and the tab id for getNewsList comes from the
 * caller. The tab and hot-news requests send no query arguments.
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

public class HomeNewsViewModle extends BaseViewModel {
    private final MutableLiveData<HttpResult<Map<String,Object>>> mLdTabTypes = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Map<String,Object>>> livedataHotNewsList = new MutableLiveData<>();
    /**
     * Each page of the news list replaces the previous value here, so an observer that shows a
     * growing list must append pages itself.
     */
    private final MutableLiveData<HttpResult<Map<String,Object>>> liveDataNewsList = new MutableLiveData<>();

    /**
     * Loads the hot-news list into livedataHotNewsList as a single result, with no page argument.
     */
    public void getHotNewsList(String token) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        Call<HttpResult<Map<String, Object>>> call = appService.requestHotNewsList();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                livedataHotNewsList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                livedataHotNewsList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                livedataHotNewsList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLdTabTypes() {
        return mLdTabTypes;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataNewsList() {
        return liveDataNewsList;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLivedataHotNewsList() {
        return livedataHotNewsList;
    }

    public void getNewsList(int page, String tabId) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // The page size is fixed at 10, and the caller chooses the page and tab, with size passed
        // before page; for example, getNewsList(3, "t") sends (10, 3, "t").
        Call<HttpResult<Map<String, Object>>> call = appService.requestNewsList(10, page, tabId);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                // Before publishing, the message is replaced with the one
                // HttpResult.getResponseSuccessMessage derives from this result; the other
                // requests publish the server's message unchanged.
                result.setMessage(HttpResult.getResponseSuccessMessage(result));
                liveDataNewsList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataNewsList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataNewsList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });

    }

    public void getNewsTabTypes() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // Tab types take no parameters, so repeated calls send an identical request and each
        // overwrites mLdTabTypes.
        Call<HttpResult<Map<String, Object>>> call = appService.requestNewsTabTypes();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                mLdTabTypes.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                mLdTabTypes.setValue(HttpResult.getResultFailure(t));
                // The failure and error handlers here return false, while the success handler and
                // every handler in the other methods return true.
                return false;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                mLdTabTypes.setValue(HttpResult.getResultError((response)));
                return false;
            }
        });
    }
}
