/*
 * Gson fills the token from the login answer; it has no setter.
 */
package com.dtk.lib_base.entity;

/** What a login answers: the token that goes with the user's requests. */
public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }
}
