/*
 * Retrofit endpoints for store orders: listing returns the raw body for the caller to parse,
 * cancelling returns a parsed HttpResult map, and both send their map as form fields.
 */
package com.solvaro.zhangerbao.http.api;

import com.solvaro.zhangerbao.http.HttpResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RetailMallService {
    @FormUrlEncoded
    @POST("/store/order_list")
    Call<ResponseBody> requestOrders(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("/store/cancel_store_order")
    Call<HttpResult<Map<String,Object>>> requestCancleOrder(@FieldMap Map<String,String> params);
}
