package com.ixravia.shoppingguide.page.index.ddq.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

/** A goods of a flash-sale round, as goods lists show it. */
public class DdqNewListBean extends NormGoodsBean {
}
