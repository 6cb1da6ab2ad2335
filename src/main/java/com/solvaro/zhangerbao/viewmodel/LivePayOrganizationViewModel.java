/*
 * Loads the payment organizations for a city and project. After AppHelper.syncServerTime supplies
 * a timestamp, both values are signed into a map and posted to payment/unitlist through
 * RetrofitHandler.post. The HttpCallback3 callback has only success and failure branches, and both
 * set liveDataOrganizations.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.LivePayOrganizationBean;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 缴费组织
 */
public class LivePayOrganizationViewModel extends BaseViewModel {
    private MutableLiveData<HttpResult<LivePayOrganizationBean>> liveDataOrganizations = new MutableLiveData<>();

    public MutableLiveData<HttpResult<LivePayOrganizationBean>> getLiveDataOrganizations() {
        return liveDataOrganizations;
    }

    public void reqOrganizations(String currentCity, String projectId) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            params.put("city", currentCity);
            params.put("project_id", projectId);
            SignUtil.addSignedParams(params, "" + timestamp);
            RetrofitHandler.post("https://api.walletapp.example/", "payment/unitlist", params, new HttpCallback3<HttpResult<LivePayOrganizationBean>>() {
                @Override
                public void onSuccess(HttpResult<LivePayOrganizationBean> result) {
                    liveDataOrganizations.setValue(result);
                }

                @Override
                public void onFailure(int code, Throwable exception) {
                    // The failure carries a numeric code as well as the exception, and both go
                    // into the result wrapper. The Retrofit callbacks use the two-argument
                    // getResultFailure instead.
                    liveDataOrganizations.setValue(HttpResult.getResultFailure(code, exception));
                }
            });
        });
    }
}
