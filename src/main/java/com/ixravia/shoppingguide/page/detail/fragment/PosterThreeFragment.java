/*
 * Shows one goods item as a share poster with one large square picture and two smaller square
 * pictures, plus prices, an optional coupon, the store tag, the title, an expiry line and a QR
 * code area. newInstance stores the bean, the URL list and a show flag in the arguments. initView
 * sizes the three pictures, reads the arguments back under the same keys, loads the pictures,
 * applies the flag and calls fillGoodsInfo. Callers can later change the QR area through
 * showQrCode, showErrorQr and getImgQrShare.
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

public class PosterThreeFragment extends BaseMvpFragment {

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

    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;

    private GoodsShareBean goodsShareBean;

    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;

    /**
     * After initView this holds the list from the arguments and may be null.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    /**
     * The keys used here must match those read in initView. The bean must be Serializable to be
     * stored, and picUrls may be null.
     */
    public static PosterThreeFragment newInstance(GoodsShareBean bean, ArrayList<String> picUrls, boolean showTip) {
        Bundle bundle = new Bundle();
        PosterThreeFragment fragment = new PosterThreeFragment();
        bundle.putSerializable(IntentKeys.INTENT_BEAN, bean);
        bundle.putStringArrayList("pics", picUrls);
        bundle.putBoolean("show", showTip);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make3;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    protected void initView(View view) {
        //设置pic尺寸
        ViewGroup.LayoutParams vl = posterPic1.getLayoutParams();
        // The main picture becomes a 260 dp square regardless of the layout's own size.
        vl.width = ScreenUtil.dp2px(260.0);
        vl.height = vl.width;
        posterPic1.setLayoutParams(vl);


        ViewGroup.LayoutParams vl2 = posterPic2.getLayoutParams();
        // Each small picture's side is half the 260 dp width minus 20 dp, using integer division.
        // For example, if dp2px gave 780 for 260 and 60 for 20, the side would be 390 − 60 = 330
        // px. The height copies it to keep the picture square.
        vl2.width = ScreenUtil.dp2px(260.0) / 2 - ScreenUtil.dp2px(20.0);
        vl2.height = vl2.width;
        posterPic2.setLayoutParams(vl2);


        ViewGroup.LayoutParams vl3 = posterPic3.getLayoutParams();
        vl3.width = ScreenUtil.dp2px(260.0) / 2 - ScreenUtil.dp2px(20.0);
        vl3.height = vl3.width;
        posterPic3.setLayoutParams(vl3);

        //获取bundle信息
        Bundle bundle = getArguments();
        // Without arguments no picture is loaded and no text is filled, so the views keep their
        // layout defaults.
        if (bundle != null) {
            //1.商品信息
            goodsShareBean = (GoodsShareBean) bundle.getSerializable(IntentKeys.INTENT_BEAN);
            //2.商品图
            picUrls = bundle.getStringArrayList("pics");
            // Pictures load only when the list holds at least three URLs. With one or two URLs,
            // none is loaded, not even the first. Extra URLs beyond the third are ignored. Each
            // load passes a single radius of 5.
            if (picUrls != null && picUrls.size() > 2) {
                ImageLoader.loadWithRadius(picUrls.get(0), posterPic1, 5.0F);
                ImageLoader.loadWithRadius(picUrls.get(1), posterPic2, 5.0F);
                ImageLoader.loadWithRadius(picUrls.get(2), posterPic3, 5.0F);
            }

            //是否显示
            boolean showState = bundle.getBoolean("show", false);
            // A missing flag reads as false, hiding the tip and QR image while INVISIBLE keeps
            // their space.
            setShowState(showState);

            //3.商品信息
            fillGoodsInfo(goodsShareBean);
        }
    }

    /**
     * Chooses the price layout by whether the coupon amount parses above zero. With a coupon, the
     * original price is shown struck through after ¥, the prefix uses the price text, and the
     * coupon shows its formatted amount followed by 元券. Without one, the coupon block turns
     * INVISIBLE, the prefix uses the price type, and the original price view keeps its layout
     * visibility. A null bean changes nothing.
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
                // setFlags replaces every existing paint flag with just strike-through and
                // anti-aliasing.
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
                // The prefix here is the price type value with ¥ appended, unlike the coupon
                // branch's formatted price text.
                tvPricePre.setText(price_pre);

                //到手价
                tvPrice.setText(goods.getPrice());
            }

            //商城
            if (goods.getIs_tmall() == 1) {
                // Only an is_tmall value of exactly 1 selects the first tag; every other value
                // falls to the second.
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }

            //标题
            String title = goods.getTitle();
            if (!TextUtils.isEmpty(title)) {
                SpannableString textSpan = new SpannableString(title);
                // The span covers the whole title and indents only its first line by 23 dp. An
                // empty or null title keeps the view's previous text.
                textSpan.setSpan(new LeadingMarginSpan.Standard(DensityUtil.dip2px(tvGoodsName.getContext(), 23), 0), 0, textSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvGoodsName.setText(textSpan);
            }

            //有效期
            long endTime = goodsShareBean.getGoods_end_time() * 1000L;
            // The end time comes from the field set in initView, not the parameter, and is
            // multiplied from seconds to milliseconds: 86400 becomes 86,400,000 before the month
            // and day are extracted.
            String date = DateFormatUtil.getMonth(endTime) + "月" + DateFormatUtil.getDay(endTime) + "日前有效";
            tvLimitDate.setText(date);
        }
    }

    /**
     * This swaps only the image and leaves the visibility as it was. getResources needs the
     * fragment attached to its host.
     */
    public void showErrorQr() {
        imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
    }

    /**
     * The tip text and the QR image always switch together.
     */
    public void setShowState(boolean show) {
        tv_tip1.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        imgQrShare.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * An empty or null URL makes the QR view visible regardless of show and keeps the current
     * image. A non-empty URL lets show set the visibility and replaces the image with a freshly
     * generated QR bitmap.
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
     * This returns the bound view itself, which is null before binding and again after unbind.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

}
