package com.solvaro.zhangerbao.http.exception;

/**
 * The reply body could not be read or parsed into the expected data.
 */
public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }
}
