/*
 * Describes one tab; each tab is passed to MyOrderListFragment.newInstance, and its status is the
 * filter sent with that tab's order request.
 */
package com.ixravia.shoppingguide.page.point.bean;

import java.io.Serializable;

/** One tab of my orders: the order status it lists (0: every status) and its name. */
public class OrderTabBean implements Serializable {

    private int status;
    private String tabName;

    public int getStatus() {
        return status;
    }

    public String getTabName() {
        return tabName;
    }
}
