package com.solvaro.zhangerbao.http.exception;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The server answered with a non-2xx HTTP status; keeps the response it came with.
 */
public class ResponseException extends Exception {
    private final Response<ResponseBody> response;

    public ResponseException(String message, Response<ResponseBody> response) {
        super(message);
        this.response = response;
    }
}
