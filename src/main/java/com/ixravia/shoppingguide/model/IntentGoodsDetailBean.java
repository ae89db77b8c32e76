/*
 * A Serializable bundle that a screen fills through setters and passes to the goods detail screen.
 * It carries the goods id, picture and name, and the route taken. Every field is null until it is
 * set, and nothing here checks that id was given.
 */
package com.ixravia.shoppingguide.model;

import java.io.Serializable;

/** What a goods detail screen is opened with: the goods, and the route the user took to it. */
public class IntentGoodsDetailBean implements Serializable {

    private String id;
    private String image;
    private String goodsName;
    /**
     * Kept apart from the goods fields, as in IntentDataBean, so the route can be set while the
     * bean is forwarded.
     */
    private String eventRoute;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getEventRoute() {
        return eventRoute;
    }

    public void setEventRoute(String eventRoute) {
        this.eventRoute = eventRoute;
    }
}
