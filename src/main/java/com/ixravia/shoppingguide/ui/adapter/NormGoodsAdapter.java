/*
 * Shows paged goods lists and opens a goods' detail when its row is tapped. attachTo connects the
 * adapter to a RecyclerView, a next-page loader and a scroll callback. The caller loads each page
 * and passes it to showPage, which replaces or appends the data and ends paging once the total is
 * reached. startDetail is static and needs no adapter instance.
 */
package com.ixravia.shoppingguide.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.goods.GoodsListBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.index.home.util.HomeFloatButton;
import com.ixravia.shoppingguide.util.navigation.PageRouter;

import java.util.function.IntConsumer;

/** The goods of a goods list (picture, title, price); a tapped goods opens its detail. */
public class NormGoodsAdapter extends BaseQuickAdapter<NormGoodsBean, BaseViewHolder> {

    /** eventRoute: the route to the list, which the detail it opens carries. */
    public NormGoodsAdapter(String eventRoute) {
        super(R.layout.item_norm_goods, null);
        // convert registers each row's layout as a child click target, so this listener fires with
        // the tapped row's position in the data.
        setOnItemChildClickListener((adapter, view, position) -> startDetail(view.getContext(), getData().get(position), eventRoute));
    }

    /** Opens the goods' detail, which carries the route to the list it was tapped in. */
    public static void startDetail(Context context, NormGoodsBean goods, String eventRoute) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setGoodsName(goods.getTitle());
        bean.setEventRoute(eventRoute);
        PageRouter.startGoodsDetail(context, bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, NormGoodsBean item) {
        helper.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .addOnClickListener(R.id.layout_norm_goods_item);
        // The placeholder shows until the picture loads, and on a recycled row it replaces the
        // previous goods' picture in the meantime.
        Glide.with(helper.itemView.getContext()).load(item.getImage()).placeholder(R.drawable.view_img_placeholder)
                .into(helper.<ImageView>getView(R.id.img_goods));
    }

    /** Shows a page of the list (page 1 anew, later pages added) and ends paging once all are shown. */
    public void showPage(int page, GoodsListBean goods) {
        if (page == 1) {
            setNewData(goods.getList());
        } else {
            addData(goods.getList());
        }
        // Compares all shown goods with the total: a total of 45 with 20 per page ends after page
        // 3, at 45 items, and a first page with a total of 0 ends at once.
        if (getData().size() >= goods.getTotal()) {
            loadMoreEnd("没有更多了");
        }
    }

    /**
     * Shows the goods in the list: loadNext loads the next page when the list's end shows, and
     * onScroll hears the last shown position as the list scrolls.
     */
    public void attachTo(RecyclerView list, Runnable loadNext, IntConsumer onScroll) {
        // Load-more is set up with the list before the adapter is attached to it.
        setOnLoadMoreListener(loadNext::run, list);
        list.setAdapter(this);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Both a scroll step and a change of scroll state report the last shown position.
                onScroll.accept(HomeFloatButton.lastShown(recyclerView));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                onScroll.accept(HomeFloatButton.lastShown(recyclerView));
            }
        });
    }
}
