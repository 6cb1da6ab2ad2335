/*
 * Retrofit endpoints for bigstorage orders, mirroring the store ones: cancelling parses into an
 * HttpResult of Object, listing returns the raw body, and both post their map as form fields.
 */
package com.solvaro.zhangerbao.http.api;

import com.solvaro.zhangerbao.http.HttpResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WholesaleMallService {

    @FormUrlEncoded
    @POST("/bigstorage/cancel_store_order")
    Call<HttpResult<Object>> requestCancleOrder(@FieldMap Map<String ,String > params);

    @FormUrlEncoded
    @POST("/bigstorage/order_list")
    Call<ResponseBody> requestOrders(@FieldMap Map<String ,Object > params);
}
