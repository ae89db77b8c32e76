/*
 * Shows one goods item as a share poster: a square main picture, the prices, an optional coupon,
 * the store tag, the title, an expiry line and a QR code area. newInstance packs the bean, the
 * picture URL list and a show flag into the arguments. initView reads them back under the same
 * keys, sizes and loads the picture, applies the flag through setShowState and then fills the text
 * through fillGoodsInfo. Callers can later change the QR image with showQrCode or showErrorQr.
 */
package com.ixravia.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;
import com.ixravia.shoppingguide.util.date.DateFormatUtil;
import com.ixravia.shoppingguide.util.picload.QrCodeGenerator;
import com.ixravia.shoppingguide.util.common.ScreenUtil;
import com.dtk.lib_base.IntentKeys;
import com.dtk.lib_base.display.DensityUtil;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtil;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;

import java.util.ArrayList;
import java.util.Locale;

public class PosterOneFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;

    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;

    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;

    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;

    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;

    @Bind(R.id.img_qr_share)
    AppCompatImageView imgQrShare;

    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;

    private GoodsShareBean goodsShareBean;

    /**
     * After initView this holds the list taken from the arguments, which may be null.
     */
    ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The three argument keys must match the ones initView reads. picUrls may be null, because
     * initView checks for that before loading.
     */
    public static PosterOneFragment newInstance(GoodsShareBean bean, ArrayList<String> picUrls, boolean showTip) {
        Bundle bundle = new Bundle();
        PosterOneFragment fragment = new PosterOneFragment();
        bundle.putSerializable(IntentKeys.INTENT_BEAN, bean);
        bundle.putStringArrayList("pics", picUrls);
        bundle.putBoolean("show", showTip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView(View view) {
        //设置pic尺寸
        ViewGroup.LayoutParams vl = posterPic1.getLayoutParams();
        // Forces the picture to a square 260 dp wide, whatever the layout declared. The height
        // copies the computed pixel width.
        vl.width = ScreenUtil.dp2px(260.0);
        vl.height = vl.width;
        posterPic1.setLayoutParams(vl);

        //获取bundle信息
        Bundle bundle = getArguments();
        // Without arguments nothing is loaded or filled, and every view keeps its layout defaults,
        // including the QR visibility.
        if (bundle != null) {
            //1.商品信息
            goodsShareBean = (GoodsShareBean) bundle.getSerializable(IntentKeys.INTENT_BEAN);
            //2.商品图
            picUrls = bundle.getStringArrayList("pics");
            if (picUrls != null && picUrls.size() > 0) {
                // Only the first URL is used. Of the four radii passed, the first two are 5 and
                // the last two are 0.
                ImageLoader.loadWithRadii(picUrls.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }

            //是否显示
            boolean showState = bundle.getBoolean("show", false);
            // A missing flag counts as false, which hides the tip and the QR image. INVISIBLE
            // still keeps their space in the layout.
            setShowState(showState);

            //3.商品信息
            fillGoodsInfo(goodsShareBean);
        }
    }

    /**
     * Picks one of two price layouts by whether the coupon amount parses above zero. With a
     * coupon, the formatted original price shows struck through after ¥, and the coupon reads as
     * its formatted amount followed by 元券. Without a coupon, the coupon block goes INVISIBLE and
     * the original price view keeps its layout visibility. A null bean leaves every view
     * untouched.
     */
    private void fillGoodsInfo(GoodsShareBean goods) {
        if (goods != null) {
            //只有有券的时候，原价和优惠券才需要显示
            if (NumberUtil.parseValue(goods.getQuan_price()) > 0) {
                //显示券信息
                layoutCoupon.setVisibility(View.VISIBLE);

                //显示原价
                tvPriceOrigin.setVisibility(View.VISIBLE);

                String originPrice = "¥" + NumberUtil.formatPrice(goods.getOriginal_price());
                tvPriceOrigin.setText(originPrice);
                // setFlags replaces the whole flag set, so only strike-through and anti-aliasing
                // remain on this text's paint.
                tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                //到手价
                tvPrice.setText(goods.getPrice());

                //前缀价 ¥
                String price_pre = String.format(Locale.CHINESE, "%s¥", goods.getGoods_price_text());
                tvPricePre.setText(price_pre);

                //优惠券数
                String coupon = NumberUtil.formatPrice(goods.getQuan_price());
                String quanPrice = String.format(Locale.CHINESE, "%s元券", coupon);
                tvCoupon.setText(quanPrice);
            } else {
                //隐藏券信息
                layoutCoupon.setVisibility(View.INVISIBLE);

                //前缀价 ¥
                String price_pre = goods.getGoods_price_type() + "¥";
                // In this branch the prefix comes from the price type value, not the price text
                // used in the coupon branch.
                tvPricePre.setText(price_pre);

                //到手价
                tvPrice.setText(goods.getPrice());
            }

            //商城
            if (goods.getIs_tmall() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }

            //标题
            String title = goods.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString textSpan = new SpannableString(title);
                // Indents only the first line of the title by 23 dp; later lines start at 0. An
                // empty or null title leaves the view's text as it was.
                textSpan.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dip2px(tvGoodsName.getContext(), 23), 0), 0, textSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(textSpan);
            }

            //有效期
            long endTime = goodsShareBean.getGoods_end_time() * 1000L;
            // The end time is read from the field, not the parameter, and is scaled from seconds
            // to milliseconds, so 86400 becomes 86,400,000 before the month and day are taken.
            String date = DateFormatUtil.getMonth(endTime) + "月" + DateFormatUtil.getDay(endTime) + "日前有效";
            tvLimitDate.setText(date);
        }
    }

    /**
     * The tip and the QR image always share one visibility here.
     */
    public void setShowState(boolean show) {
        tv_tip1.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * An empty or null URL forces the QR view visible and sets no new bitmap, ignoring show.
     * Otherwise show decides the visibility and a QR bitmap built from the URL replaces the image.
     */
    public void showQrCode(String url, boolean show) {
        if (TextUtils.isEmpty(url)) {
            imgQrShare.setVisibility(View.VISIBLE);
        } else {
            imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);

            //生成二维码
            Bitmap qr = QrCodeGenerator.createQrCode(url);
            imgQrShare.setImageBitmap(qr);
        }
    }

    /**
     * This changes only the image, not the visibility. It reads the host's resources, so the
     * fragment must be attached.
     */
    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }


    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

}
