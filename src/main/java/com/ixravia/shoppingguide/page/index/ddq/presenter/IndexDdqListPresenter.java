package com.ixravia.shoppingguide.page.index.ddq.presenter;

/** A flash-sale round's goods. */
public interface IndexDdqListPresenter {

    /** The goods list, its float button and the net-error reload. */
    void init();

    /** Loads the round's goods: LOAD_FIRST with the loading layout, LOAD_REFRESH for a pull-to-refresh. */
    void loadData(int loadType);

    /** The float button for the list at that position (the last goods shown). */
    void setPosition(int position);
}
