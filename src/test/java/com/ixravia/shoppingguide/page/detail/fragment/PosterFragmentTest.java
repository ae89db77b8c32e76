/*
 * Checks the share poster fragments for goods without a coupon, built from a GoodsShareBean parsed
 * by Gson. The coupon block is hidden, the price shows without an original price, the tag and the
 * valid-until text are set, and goods pictures load only when enough picture URLs are passed. Each
 * fragment is added to a fresh AppCompatActivity and the main looper is idled so that image
 * requests start. Views are then read through their ids.
 */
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

/** The rules of the share posters without a coupon: price, tag, date, and which pictures load. */
@RunWith(RobolectricTestRunner.class)
public class PosterFragmentTest {

    // ends 2027-01-20 12:00 UTC; the coupon and Tmall poster is SnapUpActivityTest's detailShowsTheGoodsAsItsPoster
    private static final GoodsShareBean PLAIN_TAOBAO = new Gson().fromJson("{title:'水杯',price:'39',original_price:'39',"
            + "quan_price:'0',goods_price_text:'券后',goods_price_type:'到手',is_tmall:0,goods_end_time:1800446400}", GoodsShareBean.class);

    private static View show(Fragment poster) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so getView is non-null when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, poster).commitNow();
        shadowOf(Looper.getMainLooper()).idle(); // Glide starts its requests once its own fragment has started
        return poster.getView();
    }

    private static ArrayList<String> pics(int count) {
        ArrayList<String> pics = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // URLs are formed on api_base_url as pic/0.jpg, pic/1.jpg and so on, one for each
            // count.
            pics.add(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "pic/" + i + ".jpg");
        }
        return pics;
    }

    private static String text(View poster, int id) {
        return ((TextView) poster.findViewById(id)).getText().toString();
    }

    private static void assertPlainPoster(View poster) {
        // The coupon block is INVISIBLE rather than GONE, so it still keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, poster.findViewById(R.id.layout_coupon).getVisibility());
        assertEquals(View.GONE, poster.findViewById(R.id.tv_price_origin).getVisibility());
        // The prefix is goods_price_type followed by ¥, so 到手 becomes "到手¥". The goods_price_text
        // value 券后 does not appear.
        assertEquals("到手¥", text(poster, R.id.tv_price_pre));
        assertEquals("39", text(poster, R.id.tv_price));
        // goods_end_time is shown as a month-and-day text saying until when the poster is valid.
        assertEquals("1月20日前有效", text(poster, R.id.tv_limit_date));
        assertEquals(R.drawable.view_ic_taobao_tag_long, tag(poster));
    }

    private static int tag(View poster) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the tag is
        // checked by resource id rather than by pixels.
        return shadowOf(((ImageView) poster.findViewById(R.id.img_goods_channel)).getDrawable()).getCreatedFromResId();
    }

    private static Object picture(View poster, int id) {
        // A null drawable means no picture was set on that ImageView.
        return ((ImageView) poster.findViewById(id)).getDrawable();
    }

    @Test
    public void posterOneShowsPlainPriceTagDateAndTheFirstPicture() {
        View one = show(PosterOneFragment.newInstance(PLAIN_TAOBAO, pics(1), false));
        assertPlainPoster(one);
        assertNotNull(picture(one, R.id.poster_pic_1));
        // With an empty URL list, the first picture stays empty.
        assertNull(picture(show(PosterOneFragment.newInstance(PLAIN_TAOBAO, pics(0), false)), R.id.poster_pic_1));
    }

    @Test
    public void posterThreeShowsPlainPriceTagDateAndThreePicturesOnlyFromThree() {
        View three = show(PosterThreeFragment.newInstance(PLAIN_TAOBAO, pics(3), false));
        assertPlainPoster(three);
        // PosterThreeFragment needs three URLs. With two, none of the three pictures is set, not
        // just the third.
        View two = show(PosterThreeFragment.newInstance(PLAIN_TAOBAO, pics(2), false));
        for (int id : new int[]{R.id.poster_pic_1, R.id.poster_pic_2, R.id.poster_pic_3}) {
            assertNotNull(picture(three, id));
            assertNull(picture(two, id));
        }
    }
}
