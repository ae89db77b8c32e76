/*
 * Logs events and builds a user's page route as a JSON array string.
 */
package com.ixravia.shoppingguide.util.statistics.event.point;

import android.content.Context;

import com.ixravia.shoppingguide.util.log.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;

/** Stand-in for the analytics service's event tracking: events go to the log. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(Context context, String type, String id, String page, String level, String extra) {
        LogUtil.info("event: " + type + " " + id + " " + page + " " + level + " " + extra);
    }

    /**
     * The route a user took to a page, as a JSON array of page names: the from route (a route or
     * one name) followed by name; a new route of name alone when newRoute is true.
     */
    public static String buildRoute(boolean newRoute, String from, String name) {
        JSONArray route = new JSONArray();
        // A new route, or an empty or null from, starts an empty array.
        if (!newRoute && from != null && !from.isEmpty()) {
            try {
                route = new JSONArray(from);
            } catch (JSONException notARoute) {
                // A from that is not a JSON array, even a JSON object, counts as one page name:
                // from "home" and name "detail" give ["home","detail"].
                route.put(from);
            }
        }
        // A null name is stored as an empty string so the route keeps its length.
        return route.put(name == null ? "" : name).toString();
    }
}
