/*
 * Adapts rank data to BaseQuickAdapter's multi-type rows. getItemType picks the row layout, and
 * the payload field to fill follows the type: a TYPE_TOP row holds the whole category rank, and a
 * TYPE_LIST row holds one goods. Both setters accept any row, so the other field simply stays
 * null.
 */
package com.ixravia.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

/** A row of the rank list: the top three (type 1) or one goods from rank 4 on (type 2). */
public class SnapUpListMultiItemPhp implements MultiItemEntity {

    public static final int TYPE_TOP = 1;
    public static final int TYPE_LIST = 2;

    /**
     * Fixed at construction, so a row never changes its layout type, though its payload can still
     * be replaced.
     */
    private final int itemType;
    /**
     * Holds the whole SnapUpListItemEntityPhp, so a top row can read the banner, deadline and
     * first goods from a single object.
     */
    private SnapUpListItemEntityPhp rankTopSnap;
    private NormGoodsBean rankListSnap;

    public SnapUpListMultiItemPhp(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public SnapUpListItemEntityPhp getRankTopSnap() {
        return rankTopSnap;
    }

    public void setRankTopSnap(SnapUpListItemEntityPhp rankTopSnap) {
        this.rankTopSnap = rankTopSnap;
    }

    public NormGoodsBean getRankListSnap() {
        return rankListSnap;
    }

    public void setRankListSnap(NormGoodsBean rankListSnap) {
        this.rankListSnap = rankListSnap;
    }
}
