package com.ixravia.shoppingguide.network;

/** An answer of the API whose code is not 0. */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
