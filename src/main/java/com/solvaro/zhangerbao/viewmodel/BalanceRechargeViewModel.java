/*
 * Asks the server for payment data to start a balance recharge, using two independent paths that
 * each feed their own LiveData. rechargePayDataBankcard sends money and phone_type as signed form
 * parameters to joinpay/create_recharge_no through RetrofitHandler.post. rechargePayData adds the
 * recharge type and location, converts the map with SignUtil.buildEncryptedPayload and sends the
 * returned map through UserService.rechargePayData. Both paths first wait for syncServerTime and
 * use the serverTime it delivers.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback2;
import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.http.api.UserService;

import app.core.AppHelper;
import app.sign.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class BalanceRechargeViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataPayData = new MutableLiveData<>();
    /**
     * Kept separate from liveDataPayData, so a screen can observe the bank-card path and the other
     * path without their results mixing.
     */
    private MutableLiveData<HttpResult<Map<String, Object>>> liveDataPayDataBankcard = new MutableLiveData<>();

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPayData() {
        return liveDataPayData;
    }

    public MutableLiveData<HttpResult<Map<String, Object>>> getLiveDataPayDataBankcard() {
        return liveDataPayDataBankcard;
    }

    public void rechargePayDataBankcard(String money) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> map = new HashMap<>();
            map.put("money", money);
            map.put("phone_type", "1");
            // Signing comes last, once money and phone_type are set, and then this same map object
            // is posted.
            SignUtil.addSignedParams(map, serverTime + "");
            RetrofitHandler.post("https://backend.example/",
                    "/joinpay/create_recharge_no", map,
                    new HttpCallback3<HttpResult<Map<String, Object>>>() {
                        @Override
                        public void onSuccess(HttpResult<Map<String, Object>> bean) {
                            liveDataPayDataBankcard.setValue(bean);
                        }

                        @Override
                        public void onFailure(int errorType, Throwable t) {
                            liveDataPayDataBankcard.setValue(HttpResult.getResultFailure(errorType, t));
                        }
                    });
        });
    }

    public void rechargePayData(String money, String rechargeType,
                                String longitude, String latitude) {
        AppHelper.syncServerTime(false, (success, serverTime) -> {
            Map<String, String> map = new HashMap<>();
            map.put("money", money);
            map.put("recharge_type", rechargeType);
            map.put("phone_type", "1");
            // The coordinates go in as the caller's strings, with no parsing or range check;
            // HashMap accepts null, so a missing location reaches buildEncryptedPayload as a null
            // value.
            map.put("longitude", longitude);
            map.put("latitude", latitude);
            // Only the returned params map is sent, and the plain map goes no further, so every
            // field must be added before this call.
            Map<String, String> params = SignUtil.buildEncryptedPayload(map, serverTime + "");

            UserService userService = RetrofitHandler.getInstance()
                    .getRetrofit("https://backend.example/")
                    .create(UserService.class);
            // The call yields a raw ResponseBody; executeAsyncDecode hands the callback both that
            // raw response and the decoded HttpResult, and only the HttpResult is stored in
            // liveDataPayData.
            RetrofitHandler.executeAsyncDecode(userService.rechargePayData(params),
                    new HttpCallback2<HttpResult<Map<String, Object>>>() {
                        @Override
                        public boolean onResponseSuccess(Call<ResponseBody> call, Response<ResponseBody> response, HttpResult<Map<String, Object>> body) {
                            liveDataPayData.setValue(body);
                            return true;
                        }

                        @Override
                        public boolean onFailure(Call<ResponseBody> call, Throwable t) {
                            liveDataPayData.setValue(HttpResult.getResultFailure(t));
                            return true;
                        }

                        @Override
                        public boolean onResponseError(Call<ResponseBody> call, Response<ResponseBody> response) {
                            liveDataPayData.setValue(HttpResult.getResultError(response));
                            return true;
                        }
                    });
        });
    }
}
