/*
 * Serializable so rounds can pass between screens. Fields are read-only and Gson-filled, and round
 * is a String, matching the round parameter that getDdqGoods takes.
 */
package com.ixravia.shoppingguide.model;

import java.io.Serializable;

/** A flash-sale round: its id, the time it shows (round_show) and its start (seconds). */
public class RushBuyRoundBean implements Serializable {

    private String round;
    private String round_show;
    /**
     * In seconds, not milliseconds, so multiply by 1000 before handing it to Java date APIs.
     */
    private long start_time;

    public String getRound() {
        return round;
    }

    public String getRound_show() {
        return round_show;
    }

    public long getStart_time() {
        return start_time;
    }
}
