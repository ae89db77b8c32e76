/*
 * Binds each OrderBean to an item_my_order row of the my-orders list, adding fixed labels to the
 * order number and the amount; the adapter starts without data and gets it later through
 * setNewData.
 */
package com.ixravia.shoppingguide.page.point.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.point.bean.OrderBean;

/** Orders: number and status, the goods' title, the amount paid and the time. */
public class MyOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public MyOrderListAdapter() {
        super(R.layout.item_my_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean order) {
        // The amount goes after ¥ as received, so "12.50" shows as ¥12.50.
        helper.setText(R.id.tv_order_no, "订单号 " + order.getOrderNo())
                .setText(R.id.tv_order_status, order.getStatusText())
                .setText(R.id.tv_order_goods_title, order.getGoodsTitle())
                .setText(R.id.tv_order_amount, "付款金额 ¥" + order.getAmount())
                .setText(R.id.tv_order_time, order.getTime());
    }
}
