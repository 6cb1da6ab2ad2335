/*
 * Supplies the life-payment home screen with two server lists: payment history from
 * payment/mypayrec and payment projects from payment/onset. Both methods wait for
 * AppHelper.syncServerTime, sign the request map with its timestamp, and post through
 * RetrofitHandler.post. Each success or failure lands in the matching LiveData.
 */
package com.solvaro.zhangerbao.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.LivePayHistoryBean;
import com.solvaro.zhangerbao.model.bean.LivePayProjectBean;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 生活缴费
 */
public class LivePayViewModel extends BaseViewModel {
    /**
     * History and project results are kept in separate LiveData, so the two requests can be in
     * flight together without one overwriting the other.
     */
    private MutableLiveData<HttpResult<LivePayHistoryBean>> liveDataHistoryPay = new MutableLiveData<>();
    private MutableLiveData<HttpResult<LivePayProjectBean>> liveDataProject = new MutableLiveData<>();

    /**
     * Takes no input, so the posted map holds only what addSignedParams puts in it.
     */
    public void getHistoryPay() {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            SignUtil.addSignedParams(params, "" + timestamp);
            RetrofitHandler.post("https://api.walletapp.example/", "payment/mypayrec", params, new HttpCallback3<HttpResult<LivePayHistoryBean>>() {
                @Override
                public void onSuccess(HttpResult<LivePayHistoryBean> result) {
                    liveDataHistoryPay.setValue(result);
                }

                @Override
                public void onFailure(int code, Throwable exception) {
                    liveDataHistoryPay.setValue(HttpResult.getResultFailure(code, exception));
                }
            });
        });
    }

    public MutableLiveData<HttpResult<LivePayHistoryBean>> getLiveDataHistoryPay() {
        return liveDataHistoryPay;
    }

    public MutableLiveData<HttpResult<LivePayProjectBean>> getLiveDataProject() {
        return liveDataProject;
    }

    /**
     * payType is optional. A null or empty value leaves type out of the map, so only the signed
     * fields are sent. A value such as 2 is sent as type=2.
     */
    public void getProject(String payType) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(payType)) {
                params.put("type", payType);
            }
            SignUtil.addSignedParams(params, "" + timestamp);
            RetrofitHandler.post("https://api.walletapp.example/", "/payment/onset", params, new HttpCallback3<HttpResult<LivePayProjectBean>>() {
                @Override
                public void onSuccess(HttpResult<LivePayProjectBean> result) {
                    liveDataProject.setValue(result);
                }

                @Override
                public void onFailure(int code, Throwable exception) {
                    liveDataProject.setValue(HttpResult.getResultFailure(code, exception));
                }
            });
        });
    }
}
