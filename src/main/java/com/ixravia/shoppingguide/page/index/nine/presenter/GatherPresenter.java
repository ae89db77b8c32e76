package com.ixravia.shoppingguide.page.index.nine.presenter;

/** The goods of a 9.9 gather tag. */
public interface GatherPresenter {

    /** The goods list, its paging and float button, and the net-error reload. */
    void init();

    /** Loads the first page anew: LOAD_FIRST with the loading layout, LOAD_REFRESH for a pull-to-refresh. */
    void loadData(int loadType);
}
