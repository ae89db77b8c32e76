package com.ixravia.shoppingguide.page.rank;

import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startServer;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.IntentKeys;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.ixravia.shoppingguide.page.detail.GoodsDetailActivity;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** The snap-up rank as the me tab's grid opens it (app://snapup), and the goods detail it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SnapUpActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the rank from the me tab's tool grid, as the app reaches it. */
    private View openRank() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_personal).performClick();
        waitFor(() -> shownText(index.getWindow().getDecorView(), "疯抢榜") != null);
        View entry = (View) shownText(index.getWindow().getDecorView(), "疯抢榜").getParent();
        GridView grid = (GridView) entry.getParent();
        grid.performItemClick(entry, grid.getPositionForView(entry), 0);
        SnapUpActivity activity = Robolectric.buildActivity(SnapUpActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shownText(root, "无线蓝牙耳机") != null);
        return root;
    }

    /** Taps the ranked goods of that title (its block or row). */
    private void tap(View root, String title) {
        ((View) shownText(root, title).getParent()).performClick();
    }

    private View openDetailFromRank(String title) throws Exception {
        tap(openRank(), title);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.findViewById(R.id.tv_price) != null);
        return detail.getWindow().getDecorView();
    }

    @Test
    public void rankShowsTabsTopThreeRowsEmptyStateAndRetriesAFailedLoad() throws Exception {
        server = startServer();
        View root = openRank();
        assertNotNull(shownText(root, "加厚纯棉毛巾 3条装"));
        assertNotNull(shownText(root, "抽纸 24包整箱"));
        View row = (View) shownText(root, "不锈钢炒锅 32cm").getParent();
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_rank)).getText().toString());

        tap(root, "美妆");
        waitFor(() -> shownText(root, "暂无数据") != null);

        server.stop();
        tap(root, "居家");
        waitFor(() -> shownText(root, "加载失败，点击重试") != null);
        server = startServer();
        shownText(root, "加载失败，点击重试").performClick();
        waitFor(() -> shownText(root, "便携保温杯 500ml") != null);
    }

    @Test
    public void tappingARankedGoodsOpensItsDetailWithTheRoute() throws Exception {
        server = startServer();
        View root = openRank();
        tap(root, "不锈钢炒锅 32cm");
        IntentGoodsDetailBean row = (IntentGoodsDetailBean) shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(IntentKeys.INTENT_BEAN);
        assertEquals("1005", row.getId());
        assertEquals("[\"疯抢榜栏目页\",\"疯抢榜分类1\"]", row.getEventRoute());

        tap(root, "无线蓝牙耳机");
        assertEquals("1003", ((IntentGoodsDetailBean) shadowOf(app).getNextStartedActivity()
                .getSerializableExtra(IntentKeys.INTENT_BEAN)).getId());
    }

    @Test
    public void detailShowsTheGoodsAsItsPoster() throws Exception {
        server = startServer();
        View root = openDetailFromRank("加厚纯棉毛巾 3条装");
        assertNotNull(shownText(root, "加厚纯棉毛巾 3条装"));
        assertNotNull(shownText(root, "券后¥"));
        assertNotNull(shownText(root, "19.9"));
        assertNotNull(shownText(root, "10元券"));
        TextView origin = shownText(root, "¥29.9");
        assertTrue((origin.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertNotNull(shownText(root, "12月31日前有效"));
        assertEquals(R.drawable.view_ic_tmall_tag_long, shadowOf(((ImageView) root.findViewById(R.id.img_goods_channel))
                .getDrawable()).getCreatedFromResId());
        assertNotNull(root.findViewById(R.id.poster_pic_3));
    }

    @Test
    public void shareShowsTheQrCodeOfTheGoodsLink() throws Exception {
        server = startServer();
        View root = openDetailFromRank("加厚纯棉毛巾 3条装");
        ImageView qrView = root.findViewById(R.id.img_qr_share);
        assertEquals(View.INVISIBLE, qrView.getVisibility());

        root.findViewById(R.id.btn_share).performClick();
        assertEquals(View.VISIBLE, qrView.getVisibility());
        Bitmap qr = ((BitmapDrawable) qrView.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("https://goods.example.com/item/1001", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    @Test
    public void commentsButtonOpensTheGoodsComments() throws Exception {
        server = startServer();
        openDetailFromRank("加厚纯棉毛巾 3条装").findViewById(R.id.btn_comments).performClick();
        GoodsDetailsCommentsActivity comments = Robolectric.buildActivity(GoodsDetailsCommentsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        waitFor(() -> shownText(comments.getWindow().getDecorView(), "毛巾很厚实，洗了两次也不掉毛。") != null);
    }
}
