/*
 * Fetches one page of QR-collection bills and publishes the result on liveDataBills. The request
 * waits for AppHelper.syncServerTime, then posts page and size to merchant/merchant_order_bill
 * with parameters signed through SignUtil.addSignedParams.
 */
package com.solvaro.zhangerbao.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.solvaro.zhangerbao.http.HttpCallback3;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.http.RetrofitHandler;
import com.solvaro.zhangerbao.model.bean.QrCollectMoneyBillBean;

import app.sign.SignUtil;
import app.core.AppHelper;

import java.util.HashMap;
import java.util.Map;

/** 二维收钱账单逻辑 */
public class QrCollectMoneyBillViewModel extends BaseViewModel {

    private MutableLiveData<HttpResult<QrCollectMoneyBillBean>> liveDataBills;
    public MutableLiveData<HttpResult<QrCollectMoneyBillBean>> getLiveDataBills() { return liveDataBills; }

    public QrCollectMoneyBillViewModel() { liveDataBills = new MutableLiveData<>(); }

    /** 获取账单信息 */
    public void reqBills(int page) {
        AppHelper.syncServerTime(false, (success, timestamp) -> {
            Map<String, String> params = new HashMap<>();
            // Page numbers become strings, so page 3 is sent as "3"; size is always "20".
            params.put("p", page + "");
            params.put("size", 20 + "");
            // Its return value is not used, so the map posted below is params as this call leaves
            // it.
            SignUtil.addSignedParams(params, timestamp + "");

            RetrofitHandler.post("https://api.shop.example/", "merchant/merchant_order_bill", params,
                    new HttpCallback3<HttpResult<QrCollectMoneyBillBean>>() {
                        @Override public void onSuccess(HttpResult<QrCollectMoneyBillBean> result) {
                            liveDataBills.setValue(result);
                        }
                        @Override public void onFailure(int code, Throwable t) {
                            // Both the failure code and the throwable are kept in the HttpResult
                            // handed to observers.
                            liveDataBills.setValue(HttpResult.getResultFailure(code, t));
                        }
                    });
        });

    }

}
