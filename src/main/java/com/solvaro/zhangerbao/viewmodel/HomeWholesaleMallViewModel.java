/*
 * Supplies the wholesale mall with five independent data sets: ware categories, a fixed first page
 * of hot wares, daily hot news, a banner and a paged wares list. Every request method creates an
 * AppService from the shared Retrofit instance, starts one asynchronous call, and writes whichever
 * of success, failure or error it gets into that method's own LiveData as an HttpResult. The
 * requests share nothing but the Retrofit instance, so they can run in any order or at once.
 * requestGoodWaresList and requestWaresList use the same wholesale list endpoint and differ only
 * in the isHot flag and in who chooses the page.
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

public class HomeWholesaleMallViewModel extends BaseViewModel {
    /**
     * Holds the latest category result; unlike the other four fields it is not final, but only
     * requestDataWaresCategory writes it.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresCategory = new MutableLiveData<>();

    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataDayHotNews = new MutableLiveData<>();
    /**
     * Each requestWaresList page replaces the previous value, so keeping earlier pages is left to
     * the observer.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataWaresList = new MutableLiveData<>();
    /**
     * Receives the hot wares from requestGoodWaresList and is kept apart from liveDataWaresList,
     * so the hot list and the paged list never overwrite each other even though both come from one
     * endpoint.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataGoodWaresList = new MutableLiveData<>();
    /**
     * Banner data has its own LiveData apart from the news and ware lists, so each one updates as
     * soon as its own call returns.
     */
    private final MutableLiveData<HttpResult<Map<String, Object>>> liveDataBanner = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataBanner() {
        return liveDataBanner;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataDayHotNews() {
        return liveDataDayHotNews;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataGoodWaresList() {
        return liveDataGoodWaresList;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresCategory() {
        return liveDataWaresCategory;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataWaresList() {
        return liveDataWaresList;
    }

    public void requestDataWaresCategory() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // Categories take no query arguments, so repeated calls send an identical request.
        Call<HttpResult<Map<String, Object>>> call = appService.requestWholesaleWaresCategory();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                // LiveData.setValue must be called on the main thread, so this relies on
                // executeAsync delivering its callbacks there.
                liveDataWaresCategory.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                // Failure here means no HTTP response at all; the Throwable is wrapped into an
                // HttpResult so the observer handles a single type.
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

    public void requestGoodWaresList() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // Fixed query: empty category and keyword, isHot "1", first page only, 10 per page.
        // Callers cannot page this list.
        String categoryId = "";
        String keyword = "";
        // isHot is the string "1", not a boolean; requestWaresList sends an empty string instead,
        // and that is the only filter difference between the two calls.
        String isHot = "1";
        // With the page fixed at 1 and size 10, this returns at most the first ten hot wares.
        int page = 1;
        int pageSize = 10;

        // The argument order is (categoryId, keyword, isHot, pageSize, page), with the page size
        // before the page number.
        Call<HttpResult<Map<String, Object>>> call = appService.requestWholesaleWaresList(categoryId, keyword, isHot, pageSize, page);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataGoodWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataGoodWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataGoodWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    public void requestDataDayHotNews() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // Daily hot news is requested without arguments, and its result lands only in
        // liveDataDayHotNews.
        Call<HttpResult<Map<String, Object>>> call = appService.requestDayHotNews();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataDayHotNews.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataDayHotNews.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataDayHotNews.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    public void requestHomeWholesaleMallBanner() {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        // The banner call takes no arguments, and its result is read through getLiveDataBanner.
        Call<HttpResult<Map<String, Object>>> call = appService.requestHomeWholesaleMallBanner();
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataBanner.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                liveDataBanner.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                liveDataBanner.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }

    /**
     * Same query as requestGoodWaresList, except isHot is empty and the page comes from the caller.
     * For example, page 3 requests ("", "", "", 10, 3).
     */
    public void requestWaresList(int page) {
        Retrofit retrofit = RetrofitHandler.getInstance().getRetrofit("https://api.shop.example/");
        AppService appService = retrofit.create(AppService.class);

        String categoryId = "";
        String keyword = "";
        String isHot = "";
        int pageSize = 10;

        // page is passed straight through with no check, so the caller decides the numbering and
        // any bounds.
        Call<HttpResult<Map<String, Object>>> call = appService.requestWholesaleWaresList(categoryId, keyword, isHot, pageSize, page);
        RetrofitHandler.executeAsync(call, new HttpCallback<HttpResult<Map<String, Object>>>() {
            @Override
            public boolean onResponseSuccess(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response, HttpResult<Map<String, Object>> result) {
                liveDataWaresList.setValue(result);
                return true;
            }

            @Override
            public boolean onFailure(Call<HttpResult<Map<String, Object>>> call, Throwable t) {
                // A failure of this paged call does not touch liveDataGoodWaresList, and the
                // reverse is also true.
                liveDataWaresList.setValue(HttpResult.getResultFailure(t));
                return true;
            }

            @Override
            public boolean onResponseError(Call<HttpResult<Map<String, Object>>> call, Response<HttpResult<Map<String, Object>>> response) {
                // Error responses are wrapped from the response itself, so observers get the same
                // HttpResult type as on success.
                liveDataWaresList.setValue(HttpResult.getResultError(response));
                return true;
            }
        });
    }
}
