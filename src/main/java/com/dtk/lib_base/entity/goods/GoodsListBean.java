/*
 * Answer of the paged goods endpoints (home pick, category goods, 9.9 gather). total counts the
 * whole list, so comparing it with the goods loaded so far tells a caller whether another page
 * remains.
 */
package com.dtk.lib_base.entity.goods;

import java.util.List;

/** One page of a goods list, and how many goods the whole list has. */
public class GoodsListBean {

    private int total;
    private List<NormGoodsBean> list;

    public int getTotal() {
        return total;
    }

    public List<NormGoodsBean> getList() {
        return list;
    }
}
