/*
 * Answer of both getUserInfo and signIn, so signing in also returns the refreshed user state. The
 * two point estimates come as text and the rest as typed values, all Gson-filled with no setters.
 */
package com.dtk.lib_base.entity;

/** The logged-in user's name, points, point estimates, today's sign state and unread messages. */
public class UserInfoBean {

    private String userName;
    /**
     * points and unreadMessages default to 0, and signedToday to false, when the answer omits
     * them.
     */
    private int points;
    private String estimateThisMonth;
    private String estimateLastMonth;
    private boolean signedToday;
    private int unreadMessages;

    public String getUserName() {
        return userName;
    }

    public int getPoints() {
        return points;
    }

    public String getEstimateThisMonth() {
        return estimateThisMonth;
    }

    public String getEstimateLastMonth() {
        return estimateLastMonth;
    }

    public boolean isSignedToday() {
        return signedToday;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }
}
