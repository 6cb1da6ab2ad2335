/*
 * Loads the top-up amounts that can be selected for phone recharge. After the server time sync, it
 * sends a signed POST with no fields of its own to payment/mofeeset. The response is decoded into
 * a TelephoneFeeMoneySelectBean, and it or a failure result is set on liveDataMoneys.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.TelephoneFeeMoneySelectBean;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class TelephoneFeeRechargeViewModel extends BaseViewModel {

    /**
     * Receives the selectable amounts as a typed bean rather than a map, or a failure HttpResult.
     */
    private MutableLiveData<HttpResult<TelephoneFeeMoneySelectBean>> liveDataMoneys = new MutableLiveData<>();

    public MutableLiveData<HttpResult<TelephoneFeeMoneySelectBean>> getLiveDataMoneys() {
        return liveDataMoneys;
    }

    public void reqCanCheckMoneys() {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            // The map starts empty, so the request carries only what SignUtil adds.
            Map<String, String> params = new HashMap<>();
            // signs the map in place; the returned value is not used
            SignUtil.addSignedParams(params, timestamp + "");
            // Each call sends a fresh request, and the latest response overwrites the LiveData
            // value.
            RetrofitHandler.post("https://api.payhub.example/", "payment/mofeeset", params, new HttpCallback3<HttpResult<TelephoneFeeMoneySelectBean>>() {
                @Override
                public void onSuccess(HttpResult<TelephoneFeeMoneySelectBean> result) {
                    liveDataMoneys.setValue(result);
                }

                @Override
                public void onFailure(int responseCode, Throwable throwable) {
                    liveDataMoneys.setValue(HttpResult.getResultFailure(responseCode, throwable));
                }
            });
        });
    }

}
