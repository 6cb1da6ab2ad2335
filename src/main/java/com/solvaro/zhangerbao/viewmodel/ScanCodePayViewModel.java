/*
 * Fetches the payment options for a merchant category code and places a scan-to-pay order. Each is
 * one POST to the same base URL, and its result is pushed to a LiveData that the screen observes.
 * Both request methods wait for AppHelper.syncServerTime and build their parameters inside its
 * callback, so the timestamp given to SignUtil is the one that callback supplies. The success flag
 * of that sync is not read, so the post is sent in either case. Each method owns one LiveData and
 * writes both server results and failures into it.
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

public class ScanCodePayViewModel extends BaseViewModel {

    /**
     * Receives the method_payment response, or a failure HttpResult built from the response code
     * and throwable; its map values are strings.
     */
    private MutableLiveData<HttpResult<Map<String, String>>> liveDataPayData = new MutableLiveData<>();
    /**
     * Receives the place_order response or its failure; unlike liveDataPayData, its map values are
     * Objects.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataPay = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPay() {
        return liveDataPay;
    }

    public MutableLiveData<HttpResult<Map<String, String>>> getLiveDataPayData() {
        return liveDataPayData;
    }

    /**
     * Nothing is sent until the time sync calls back. Repeated calls each send their own request,
     * and whichever response arrives last becomes the LiveData value.
     */
    public void getPayData(String mcc) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            params.put("mcc", mcc);
            // signs the map in place; the returned value is not used
            SignUtil.addSignedParams(params, timestamp + "");
            RetrofitHandler.post("https://api.payhub.example/", "merchant/method_payment", params, new HttpCallback3<HttpResult<Map<String, String>>>() {
                @Override
                public void onSuccess(HttpResult<Map<String, String>> result) {
                    liveDataPayData.setValue(result);
                }

                @Override
                public void onFailure(int responseCode, Throwable throwable) {
                    liveDataPayData.setValue(HttpResult.getResultFailure(responseCode, throwable));
                }
            });

        });
    }

    /**
     * Amounts and payment choices arrive as strings and are forwarded unchanged, with no parsing
     * or range check here, so totalAmount, integral and money reach the encryption step exactly as
     * passed.
     */
    public void startPay(String totalAmount, String integral, String money, String method_payment, String paycode, String pay_code_tab, String mcc) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();

            params.put("mcc", mcc);
            params.put("total_amount", totalAmount);
            params.put("integral", integral);
            params.put("money", money);
            params.put("method_payment", method_payment);
            params.put("paycode", paycode);
            params.put("pay_code_tab", pay_code_tab);
            // params is replaced by the returned payload, so the fields set above reach the server
            // only inside what SignUtil builds.
            params = SignUtil.buildEncryptedPayload(params, timestamp + "");
            // HttpCallback3 reduces every outcome to onSuccess or onFailure with a response code,
            // so observers get a single HttpResult either way and must inspect it to tell success
            // from failure.
            RetrofitHandler.post("https://api.payhub.example/", "merchant/place_order", params, new HttpCallback3<HttpResult<Map<String, Object>>>() {
                @Override
                public void onSuccess(HttpResult<Map<String, Object>> result) {
                    // setValue, unlike postValue, must be called on the main thread, so this
                    // depends on HttpCallback3 delivering its callbacks there.
                    liveDataPay.setValue(result);
                }

                @Override
                public void onFailure(int responseCode, Throwable throwable) {
                    liveDataPay.setValue(HttpResult.getResultFailure(responseCode, throwable));
                }
            });

        });
    }

}
