/*
 * Generic envelope around every API answer, filled by Gson through its private fields since there
 * are no setters; a stream passed through ApiClient.apply fails with ApiException when code is not
 * 0.
 */
package com.dtk.lib_base.entity;

/** Every answer of the API: {"code":0,"msg":"","data":...}; code 0 is success. */
public class BaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
