/*
 * Serializable so it can travel as an Intent extra, for example under IntentKeys.INTENT_BEAN. type
 * and url stay as received, and only eventRoute has a setter, so the route can be replaced before
 * the bean is passed on.
 */
package com.dtk.lib_base.entity;

import java.io.Serializable;

/** What a push (or another screen) opens a page with: its type, its link, and the route the user took. */
public class IntentDataBean implements Serializable {

    /**
     * An int code whose values this class does not interpret.
     */
    private int type;
    private String url;
    private String eventRoute;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
