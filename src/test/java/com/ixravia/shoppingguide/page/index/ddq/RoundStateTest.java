package com.ixravia.shoppingguide.page.index.ddq;

import static com.ixravia.shoppingguide.page.index.ddq.RoundState.ENDED;
import static com.ixravia.shoppingguide.page.index.ddq.RoundState.ON_NOW;
import static com.ixravia.shoppingguide.page.index.ddq.RoundState.UPCOMING;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixravia.shoppingguide.model.RushBuyRoundBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The round state rule: upcoming before its start, on now until the next round starts, then ended. */
public class RoundStateTest {

    private final List<RushBuyRoundBean> rounds = new Gson().fromJson(
            "[{\"start_time\":100},{\"start_time\":200},{\"start_time\":300}]",
            new TypeToken<List<RushBuyRoundBean>>() { }.getType());

    private List<Integer> states(long now) {
        List<Integer> states = new ArrayList<>();
        for (int i = 0; i < rounds.size(); i++) {
            states.add(RoundState.of(rounds, i, now));
        }
        return states;
    }

    @Test
    public void eachRoundIsOnFromItsStartUntilTheNextStartsAndTheLastStaysOn() {
        assertEquals(Arrays.asList(UPCOMING, UPCOMING, UPCOMING), states(99));
        assertEquals(0, RoundState.current(rounds, 99));
        assertEquals(Arrays.asList(ON_NOW, UPCOMING, UPCOMING), states(100));
        assertEquals(Arrays.asList(ENDED, ON_NOW, UPCOMING), states(299));
        assertEquals(1, RoundState.current(rounds, 299));
        assertEquals(Arrays.asList(ENDED, ENDED, ON_NOW), states(300));
        assertEquals(Arrays.asList(ENDED, ENDED, ON_NOW), states(100000));
        assertEquals(2, RoundState.current(rounds, 100000));
    }
}
