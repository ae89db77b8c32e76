/*
 * Holds the flash-sale rounds response: the rounds and the server time. IndexDdqPresenterImpl uses
 * that time as "now" to decide each round's state.
 */
package com.ixravia.shoppingguide.page.index.ddq.bean;

import com.ixravia.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

/** The flash sale's rounds in time order, and the server's time (seconds). */
public class DdqRoundsBean {

    private long server_time;
    private List<RushBuyRoundBean> rounds;

    public long getServer_time() {
        return server_time;
    }

    public List<RushBuyRoundBean> getRounds() {
        return rounds;
    }
}
