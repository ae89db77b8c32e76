package com.ixravia.shoppingguide.page.detail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.google.gson.Gson;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The rules of the share posters: coupon or not, tag, date, and which pictures load. */
@RunWith(RobolectricTestRunner.class)
public class PosterFragmentTest {

    // ends 2026-12-31 12:00 and 2027-01-20 12:00 UTC
    private static final GoodsShareBean COUPON_TMALL = new Gson().fromJson("{title:'毛巾',price:'19.9',original_price:'29.90',"
            + "quan_price:'10.00',goods_price_text:'券后',goods_price_type:'到手',is_tmall:1,goods_end_time:1798718400}", GoodsShareBean.class);
    private static final GoodsShareBean PLAIN_TAOBAO = new Gson().fromJson("{title:'水杯',price:'39',original_price:'39',"
            + "quan_price:'0',goods_price_text:'券后',goods_price_type:'到手',is_tmall:0,goods_end_time:1800446400}", GoodsShareBean.class);

    private static View show(Fragment poster) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, poster).commitNow();
        shadowOf(Looper.getMainLooper()).idle(); // Glide starts its requests once its own fragment has started
        return poster.getView();
    }

    private static ArrayList<String> pics(int count) {
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            pics.add(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "pic/" + i + ".jpg");
        }
        return pics;
    }

    private static String text(View poster, int id) {
        return ((TextView) poster.findViewById(id)).getText().toString();
    }

    private static void assertCouponPoster(View poster) {
        assertEquals(View.VISIBLE, poster.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals("10元券", text(poster, R.id.tv_coupon));
        assertEquals("¥29.9", text(poster, R.id.tv_price_origin));
        assertEquals(View.VISIBLE, poster.findViewById(R.id.tv_price_origin).getVisibility());
        assertEquals("券后¥", text(poster, R.id.tv_price_pre));
        assertEquals("19.9", text(poster, R.id.tv_price));
        assertEquals("毛巾", text(poster, R.id.tv_goods_name));
        assertEquals("12月31日前有效", text(poster, R.id.tv_limit_date));
        assertEquals(R.drawable.view_ic_tmall_tag_long, tag(poster));
    }

    private static void assertPlainPoster(View poster) {
        assertEquals(View.INVISIBLE, poster.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals(View.GONE, poster.findViewById(R.id.tv_price_origin).getVisibility());
        assertEquals("到手¥", text(poster, R.id.tv_price_pre));
        assertEquals("39", text(poster, R.id.tv_price));
        assertEquals("1月20日前有效", text(poster, R.id.tv_limit_date));
        assertEquals(R.drawable.view_ic_taobao_tag_long, tag(poster));
    }

    private static int tag(View poster) {
        return shadowOf(((ImageView) poster.findViewById(R.id.img_goods_channel)).getDrawable()).getCreatedFromResId();
    }

    private static Object picture(View poster, int id) {
        return ((ImageView) poster.findViewById(id)).getDrawable();
    }

    @Test
    public void posterOneShowsCouponOrPlainPriceTagDateAndTheFirstPicture() {
        View coupon = show(PosterOneFragment.newInstance(COUPON_TMALL, pics(1), false));
        assertCouponPoster(coupon);
        assertNotNull(picture(coupon, R.id.poster_pic_1));

        View plain = show(PosterOneFragment.newInstance(PLAIN_TAOBAO, pics(0), false));
        assertPlainPoster(plain);
        assertNull(picture(plain, R.id.poster_pic_1));
    }

    @Test
    public void posterThreeShowsCouponOrPlainPriceTagDateAndThreePicturesOnlyFromThree() {
        View coupon = show(PosterThreeFragment.newInstance(COUPON_TMALL, pics(3), false));
        assertCouponPoster(coupon);
        for (int id : new int[]{R.id.poster_pic_1, R.id.poster_pic_2, R.id.poster_pic_3}) {
            assertNotNull(picture(coupon, id));
        }

        View plain = show(PosterThreeFragment.newInstance(PLAIN_TAOBAO, pics(2), false));
        assertPlainPoster(plain);
        for (int id : new int[]{R.id.poster_pic_1, R.id.poster_pic_2, R.id.poster_pic_3}) {
            assertNull(picture(plain, id));
        }
    }
}
