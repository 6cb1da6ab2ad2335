/*
 * Fetches the merchant collection-code data and reports it on liveDataCollectionCode.
 * getCollectionCodeData waits for syncServerTime, signs an otherwise empty map through
 * SignUtil.addSignedParams with that time, and posts it to merchant/merchant_channel. Success
 * stores the HttpResult, and any failure stores getResultFailure(errorType, t).
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class CollectionCodeViewModel extends BaseViewModel {

    /**
     * Typed with String values rather than Object, so observers take each value as a string
     * without a cast.
     */
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataCollectionCode = new MutableLiveData<>();

    public void getCollectionCodeData() {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            // Empty because the request carries no fields of its own; everything sent comes from
            // addSignedParams.
            Map<String, String> map = new HashMap<>();
            SignUtil.addSignedParams(map, serverTime + "");
            RetrofitHandler.post("https://backend.example/",
                    "merchant/merchant_channel", map,
                    new HttpCallback3<HttpResult<Map<String, String>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, String>> bean) {
                            liveDataCollectionCode.setValue(bean);
                        }

                        @Override
                        public void onFailure(int errorType, Throwable t) {
                            liveDataCollectionCode.setValue(HttpResult.getResultFailure(errorType, t));
                        }
                    });
        });
    }

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataCollectionCode() {
        return liveDataCollectionCode;
    }
}
