/*
 * Loads the flash sale's rounds and turns them into a view pager with one page per round and a
 * title indicator. loadData switches between the loading and error layouts. On success it hands
 * the rounds and the server time to showRounds. RoundState classifies each round against that
 * time, both for the titles and for choosing the page to open on.
 */
package com.ixravia.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.ixravia.shoppingguide.model.RushBuyRoundBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.ddq.IndexDdqNewListFragment;
import com.ixravia.shoppingguide.page.index.ddq.IndexDdqView;
import com.ixravia.shoppingguide.page.index.ddq.RoundState;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexDdqPresenterImpl implements IndexDdqPresenter {

    private final IndexDdqView view;

    public IndexDdqPresenterImpl(IndexDdqView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getErrorLayout().setVisibility(View.GONE);
        // The loading layout is shown for every load, the first one and reloads alike.
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        ApiClient.get(view.getHostActivity()).getDdqRounds().compose(ApiClient.apply()).subscribe(result -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            // The server's time, not the device clock, decides each round's state.
            showRounds(result.getData().getRounds(), result.getData().getServer_time());
        }, throwable -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorLayout().setVisibility(View.VISIBLE);
            // The reload button is set again on each failure; every set replaces the previous
            // listener, so a click starts one load.
            view.getErrorReloadButton().setOnClickListener(v -> loadData());
        });
    }

    /** A page per round, titled with its time and state; the indicator and the pager move together. */
    private void showRounds(List<RushBuyRoundBean> rounds, long now) {
        List<IndexDdqNewListFragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rounds.size(); i++) {
            // The index passed along is the round's position in the list and in the pager.
            pages.add(IndexDdqNewListFragment.newInstance(rounds.get(i), i));
            // A title is the round's display time, a line break, then its state label, for example
            // the round time over the on-now label.
            titles.add(rounds.get(i).getRound_show() + "\n" + RoundState.text(RoundState.of(rounds, i, now)));
        }
        // Every round's page is kept alive, so switching rounds does not rebuild the pages.
        view.getViewPager().setOffscreenPageLimit(rounds.size());
        view.getViewPager().setAdapter(new TitledPagerAdapter(view.getChildManager(), pages, titles));
        // The pager opens on the round on now, or on the first round if none has started.
        view.getViewPager().setCurrentItem(RoundState.current(rounds, now));
        // The indicator is bound last, after the adapter and the current page are set.
        view.getRecyclerIndicator().setViewPager(view.getViewPager());
    }
}
