/*
 * Generic Retrofit calls that take a full or relative URL at call time and return the raw body;
 * the map overloads send parameters as a query string (GET) or form fields (POST).
 */
package com.solvaro.zhangerbao.http.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {
    @POST
    Call<ResponseBody> post(@Url String url);

    @GET
    Call<ResponseBody> get(@Url String url);

    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String,Object> params );

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String,Object> params);
}
