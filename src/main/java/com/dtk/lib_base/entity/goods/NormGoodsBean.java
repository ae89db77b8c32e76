/*
 * The list goods shape shared by snap-up ranks, goods pages and favourites. price is text, so
 * NumberUtil.parseValue or formatPrice turns it into a number or a display string.
 */
package com.dtk.lib_base.entity.goods;

/** A goods as goods lists show it. */
public class NormGoodsBean {

    private String id;
    private String title;
    private String image;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
