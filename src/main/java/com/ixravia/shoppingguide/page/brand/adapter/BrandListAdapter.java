/*
 * Binds each brand row: its texts and a logo with rounded corners, then a hot goods strip rebuilt
 * from scratch by inflating one view per goods. A tap on a goods reports both the brand and that
 * goods to the listener given at construction. The strip is hidden when the brand has no hot
 * goods.
 */
package com.ixravia.shoppingguide.page.brand.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.utinity.NumberUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.ixravia.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.ixravia.shoppingguide.page.brand.bean.BrandListItemData;

/** A category's brands: logo, name, description and recent sales, over a row of its hot goods. */
public class BrandListAdapter extends BaseQuickAdapter<BrandListItemData, BaseViewHolder> {

    public interface OnHotGoodsClickListener {
        void onHotGoodsClick(BrandListItemData brand, BrandHotPushBean goods);
    }

    private final OnHotGoodsClickListener onHotGoodsClickListener;

    public BrandListAdapter(OnHotGoodsClickListener onHotGoodsClickListener) {
        // Null data starts the adapter empty, so rows arrive later through BaseQuickAdapter's data
        // setters.
        super(R.layout.item_brand_list, null);
        this.onHotGoodsClickListener = onHotGoodsClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListItemData brand) {
        helper.setText(R.id.tv_brand_name, brand.getBrandName())
                .setText(R.id.tv_brand_des, brand.getBrandDes())
                .setText(R.id.tv_brand_sale, "近期销量 " + brand.getRecentSale());
        // The logo's corners are rounded to 4 dp, the same as the hot goods pictures.
        ImageLoader.loadWithRadius(brand.getBrandLogo(), helper.getView(R.id.img_brand_logo), 4.0F);
        LinearLayout row = helper.getView(R.id.linear_brand_hot_goods);
        // Rows are recycled, so the previous brand's goods views must be cleared first; otherwise
        // goods would pile up as the list scrolls.
        row.removeAllViews();
        boolean hasHotGoods = brand.getHotPush() != null && !brand.getHotPush().isEmpty();
        // A null or empty hot goods list hides the strip, so the row leaves no blank space.
        row.setVisibility(hasHotGoods ? View.VISIBLE : View.GONE);
        if (!hasHotGoods) {
            return;
        }
        for (BrandHotPushBean goods : brand.getHotPush()) {
            // Inflating with the row as parent but without attaching gives the item the row's
            // LayoutParams, and addView attaches it after the listener is set. The price is turned
            // into text and passed through formatPrice, which drops trailing zeros, so a value of
            // 20.0 shows as ¥20 and 19.9 as ¥19.9.
            View item = LayoutInflater.from(row.getContext()).inflate(R.layout.item_brand_hot_goods, row, false);
            ((TextView) item.findViewById(R.id.tv_hot_goods_name)).setText(goods.getDtitle());
            ((TextView) item.findViewById(R.id.tv_hot_goods_price)).setText("¥" + NumberUtil.formatPrice(String.valueOf(goods.getJiage())));
            ImageLoader.loadWithRadius(goods.getPic(), item.findViewById(R.id.img_hot_goods_pic), 4.0F);
            // The lambda captures this pass's brand and goods, so each tap reports its own item,
            // and views from an earlier brand are removed when the row is rebound.
            item.setOnClickListener(v -> onHotGoodsClickListener.onHotGoodsClick(brand, goods));
            row.addView(item);
        }
    }
}
