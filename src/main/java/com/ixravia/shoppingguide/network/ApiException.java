/*
 * Carries a failed answer's code, with its msg as the exception message. isLoginRequired accepts
 * any Throwable, so network errors and other codes give false.
 */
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

    /** Whether the server refused the request for want of a logged-in user (code 401). */
    public static boolean isLoginRequired(Throwable throwable) {
        return throwable instanceof ApiException && ((ApiException) throwable).getCode() == 401;
    }
}
