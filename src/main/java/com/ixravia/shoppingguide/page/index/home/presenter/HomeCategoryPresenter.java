package com.ixravia.shoppingguide.page.index.home.presenter;

/** A home category page's goods. */
public interface HomeCategoryPresenter {

    /** The goods list, its paging and its float button. */
    void initList();

    /** The sort order and the net-error reload. */
    void initViews();

    /** Loads the first page anew: LOAD_FIRST shows the list's state from scratch, LOAD_REFRESH is a pull-to-refresh. */
    void loadData(int loadType);

    /** Shows the float button for the list at that position (the last goods shown, from 0). */
    void updatePosition(int position);
}
