package com.dtk.lib_base.entity;

/** A goods in the user's favourites; invalid when it can no longer be bought. */
public class FavoriteGoodsBean {

    private String id;
    private String title;
    private String image;
    private String price;
    private boolean invalid;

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

    public boolean isInvalid() {
        return invalid;
    }
}
