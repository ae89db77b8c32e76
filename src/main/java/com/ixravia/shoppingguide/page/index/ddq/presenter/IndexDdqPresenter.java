package com.ixravia.shoppingguide.page.index.ddq.presenter;

/** The flash-sale tab: its rounds. */
public interface IndexDdqPresenter {

    /** Loads the rounds: a page and an indicator title for each, the round on now shown. */
    void loadData();
}
