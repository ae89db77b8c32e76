/*
 * Classifies each flash-sale round against a time, using only the start times of that round and
 * the next one. A round ends when the next one starts, and the last round stays on now once it has
 * started. Example with starts 10, 12, 14 and now 13: round 0 is ended, round 1 is on now, round 2
 * is upcoming, so current returns 1.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import com.ixravia.shoppingguide.model.RushBuyRoundBean;

import java.util.List;

/**
 * The state of a flash-sale round (rounds in time order) at a time: upcoming before its start, on
 * now from its start until the next round starts, ended from then on.
 */
public final class RoundState {

    /**
     * The three values are only compared with one another and turned into labels by text.
     */
    public static final int ENDED = 0;
    public static final int ON_NOW = 1;
    public static final int UPCOMING = 2;

    private RoundState() {
    }

    /**
     * rounds must be in start-time order and index must be within the list; now uses the same unit
     * as the start times.
     */
    public static int of(List<RushBuyRoundBean> rounds, int index, long now) {
        if (now < rounds.get(index).getStart_time()) {
            return UPCOMING;
        }
        boolean nextStarted = index + 1 < rounds.size() && now >= rounds.get(index + 1).getStart_time();
        return nextStarted ? ENDED : ON_NOW;
    }

    /** The round on now, or the first when none has started. */
    public static int current(List<RushBuyRoundBean> rounds, long now) {
        for (int i = 0; i < rounds.size(); i++) {
            if (of(rounds, i, now) == ON_NOW) {
                return i;
            }
        }
        // Before the first start, for example now 9 with the rounds above, no round is on now, so
        // the first round is chosen.
        return 0;
    }

    public static String text(int state) {
        // Any value other than ENDED or ON_NOW gets the upcoming label.
        return state == ENDED ? "已结束" : state == ON_NOW ? "抢购中" : "即将开始";
    }
}
