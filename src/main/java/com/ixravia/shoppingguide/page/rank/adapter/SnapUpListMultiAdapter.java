/*
 * Binds a category's snap-up rank to the two row types registered in the constructor: a TYPE_TOP
 * header for the first three goods and TYPE_LIST rows for the rest. Binding the header also writes
 * the next update time and posts the reload runnable on the header view for the rank's deadline.
 * That runnable calls whatever OnReloadListener is set when it runs.
 */
package com.ixravia.shoppingguide.page.rank.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_view.imageview.ImageLoader;
import com.ixravia.shoppingguide.model.SnapUpListMultiItemPhp;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * A category's rank: the top three side by side, then one row per goods from rank 4 on. When the
 * rank's deadline comes, the reload listener is told to load the new rank.
 */
public class SnapUpListMultiAdapter extends BaseMultiItemQuickAdapter<SnapUpListMultiItemPhp, BaseViewHolder> {

    public interface OnReloadListener {
        void onReload();
    }

    /**
     * Parallel arrays: index i holds the header views of rank i + 1, so all four must keep the
     * same length and order.
     */
    private static final int[] TOP_BASES = {R.id.relative_rank_1_base, R.id.relative_rank_2_base, R.id.relative_rank_3_base};
    private static final int[] TOP_PICS = {R.id.img_rank_1, R.id.img_rank_2, R.id.img_rank_3};
    private static final int[] TOP_NAMES = {R.id.tv_rank_1_name, R.id.tv_rank_2_name, R.id.tv_rank_3_name};
    private static final int[] TOP_PRICES = {R.id.tv_rank_1_price, R.id.tv_rank_2_price, R.id.tv_rank_3_price};

    private OnReloadListener onReloadListener;
    /**
     * One shared runnable, so that removeCallbacks can find and cancel the one posted by an
     * earlier binding.
     */
    private final Runnable reload = () -> {
        if (onReloadListener != null) {
            onReloadListener.onReload();
        }
    };

    public SnapUpListMultiAdapter(List<SnapUpListMultiItemPhp> data, int pageId) {
        super(data);
        addItemType(SnapUpListMultiItemPhp.TYPE_TOP, R.layout.item_snap_up_top_three);
        addItemType(SnapUpListMultiItemPhp.TYPE_LIST, R.layout.item_snap_up_list);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SnapUpListMultiItemPhp item) {
        if (item.getItemType() == SnapUpListMultiItemPhp.TYPE_TOP) {
            convertTop(helper, item.getRankTopSnap());
        } else {
            // the top three take data position 0, so position p holds rank p + 3
            NormGoodsBean goods = item.getRankListSnap();
            // indexOf searches the data list, so the rank relies on each item appearing in it only
            // once.
            helper.setText(R.id.tv_rank, String.valueOf(getData().indexOf(item) + 3))
                    .setText(R.id.tv_goods_name, goods.getTitle())
                    .setText(R.id.tv_goods_price, "¥" + goods.getPrice())
                    .addOnClickListener(R.id.linear_snap_up_item_base);
            ImageLoader.loadWithRadius(goods.getImage(), helper.getView(R.id.img_goods_pic), 4.0F);
        }
    }

    private void convertTop(BaseViewHolder helper, SnapUpListItemEntityPhp top) {
        List<NormGoodsBean> goodsList = top.getData();
        for (int i = 0; i < TOP_BASES.length; i++) {
            // With fewer than three goods the missing slots are hidden: two goods hide the third
            // base and skip filling it.
            helper.setVisible(TOP_BASES[i], i < goodsList.size());
            if (i < goodsList.size()) {
                NormGoodsBean goods = goodsList.get(i);
                helper.setText(TOP_NAMES[i], goods.getTitle())
                        .setText(TOP_PRICES[i], "¥" + goods.getPrice())
                        .addOnClickListener(TOP_BASES[i]);
                ImageLoader.loadWithRadius(goods.getImage(), helper.getView(TOP_PICS[i]), 4.0F);
            }
        }
        // The deadline is in seconds, hence the factor of 1000; the time is shown in the device's
        // time zone.
        String time = new SimpleDateFormat("HH:mm", Locale.CHINESE).format(top.getDeadline() * 1000L);
        helper.setText(R.id.tv_deadline, time + " 更新榜单");
        View header = helper.itemView;
        // Cancels any reload posted by an earlier binding of this header, so rebinding never
        // stacks them.
        header.removeCallbacks(reload);
        // The delay uses the server's time, not the device clock: a deadline of 1800 and a server
        // time of 1200 give 600 s, posted as 600000 ms, and a past deadline posts nothing.
        long left = top.getDeadline() - top.getServer_time();
        if (left > 0) {
            header.postDelayed(reload, left * 1000L);
        }
    }
}
