/*
 * Holds the my-orders page setup; MyOrderActivityPresenterImpl hides the remind or the questions
 * entry when its string is empty and makes one pager page per tab.
 */
package com.ixravia.shoppingguide.page.point.bean;

import java.util.List;

/** My orders' page: its tabs, the remind shown above them and the link of the order questions. */
public class OrderConfigBean {

    private String remind;
    private String questionLink;
    private List<OrderTabBean> tabs;

    public String getRemind() {
        return remind;
    }

    public String getQuestionLink() {
        return questionLink;
    }

    public List<OrderTabBean> getTabs() {
        return tabs;
    }
}
