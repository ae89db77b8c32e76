/*
 * Contract of one order tab's list; init must run once before loadOrderList.
 */
package com.ixravia.shoppingguide.page.point.presenter;

public interface MyOrderListPresenter {

    void init();

    /** Loads the tab's orders: LOAD_FIRST on the page's first showing, LOAD_REFRESH on a pull. */
    void loadOrderList(int loadType);
}
