/*
 * Holds one goods' share data, exposed through getters only, with no setters. Prices and price
 * texts stay strings, and since it is Serializable it can be passed whole in an Intent or Bundle.
 */
package com.ixravia.shoppingguide.page.detail.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** A goods as its share poster shows it, with its pictures and link. Prices come as text. */
public class GoodsShareBean implements Serializable {

    private String title;
    private String price;
    private String original_price;
    private String quan_price;
    private String goods_price_text;
    private String goods_price_type;
    private int is_tmall;
    private long goods_end_time;
    /**
     * This may be null; GoodsDetailActivity reads null as no pictures and picks the poster by the
     * list's size.
     */
    private ArrayList<String> pics;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public String getGoods_price_text() {
        return goods_price_text;
    }

    public String getGoods_price_type() {
        return goods_price_type;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    /** In seconds. */
    public long getGoods_end_time() {
        return goods_end_time;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public String getLink() {
        return link;
    }
}
