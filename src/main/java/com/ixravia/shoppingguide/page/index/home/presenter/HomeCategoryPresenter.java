package com.ixravia.shoppingguide.page.index.home.presenter;

/** A home category page's goods. */
public interface HomeCategoryPresenter {

    /** The goods list, its paging and its float button. */
    void initList();

    /** The sort order and the net-error reload. */
    void initViews();

    /** Loads the first page anew: LOAD_FIRST from the list's top, LOAD_REFRESH for a pull-to-refresh. */
    void loadData(int loadType);

    /** The float button for the list at that position (the last goods shown). */
    void updatePosition(int position);
}
