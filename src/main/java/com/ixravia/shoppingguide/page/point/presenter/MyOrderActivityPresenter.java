/*
 * Contract the my-orders screen calls once to start its page.
 */
package com.ixravia.shoppingguide.page.point.presenter;

public interface MyOrderActivityPresenter {

    /** Sends a logged-out user to login; else loads the order tabs and the remind. */
    void initOrderPage();
}
