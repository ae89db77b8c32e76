/*
 * Holds one order's display values as plain strings, which MyOrderListAdapter and SearchPresenter
 * put on screen as they are.
 */
package com.ixravia.shoppingguide.page.point.bean;

/** An order of the user: its number, goods, amount paid, status and time. */
public class OrderBean {

    private String orderNo;
    private String goodsTitle;
    /**
     * Text, not a number: it is shown after ¥ with no formatting.
     */
    private String amount;
    private String statusText;
    private String time;

    public String getOrderNo() {
        return orderNo;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getTime() {
        return time;
    }
}
