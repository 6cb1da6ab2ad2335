package com.solvaro.zhangerbao.http.exception;

/**
 * A successful reply came without a body.
 */
public class NullBodyException extends Exception {

    public NullBodyException(String message) {
        super(message);
    }
}
