/*
 * A favourite goods as the favourites endpoints return it: the list goods fields plus a flag that
 * Gson fills and nothing here can change.
 */
package com.dtk.lib_base.entity;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

/** A goods in the user's favourites; invalid when it can no longer be bought. */
public class FavoriteGoodsBean extends NormGoodsBean {

    private boolean invalid;

    public boolean isInvalid() {
        return invalid;
    }
}
