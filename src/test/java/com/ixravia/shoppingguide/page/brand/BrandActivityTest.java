/*
 * Drives the brand screen the way a user reaches it, from the me tab's grid entry, against the
 * ApiServer held by ApiServerRule. The first test walks the whole screen: the header, the category
 * tabs, the first tab's brands with their figures, the float button after a scroll, an empty tab
 * and a tab with one brand. It ends by tapping that brand's hot goods, which opens the detail
 * screen with the right id and event route, and then going back. The second test stops the server,
 * sees the error view on a tab switch, and reloads after a restart.
 */
package com.ixravia.shoppingguide.page.brand;

import static com.ixravia.shoppingguide.TestSupport.apiPort;
import static com.ixravia.shoppingguide.TestSupport.openFromMeTabGrid;
import static com.ixravia.shoppingguide.TestSupport.shownPage;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startNext;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ApiServerRule;
import com.dtk.lib_base.IntentKeys;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.brand.adapter.BrandListAdapter;
import com.ixravia.shoppingguide.page.brand.bean.BrandListItemData;
import com.ixravia.shoppingguide.page.detail.GoodsDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The brand screen as the me tab's tool grid opens it (app://brand). */
@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Waits until the first brand of the first tab is shown, so every test starts with the list
     * loaded.
     */
    private BrandActivity openBrand() throws Exception {
        BrandActivity brand = openFromMeTabGrid("品牌特卖", BrandActivity.class);
        waitFor(() -> shownText(shownPage(brand), "柔云") != null);
        return brand;
    }

    /** The brands the shown page lists, in order. */
    private static String shownBrands(BrandActivity brand) {
        // Names come from the adapter's data, not from the row views, so brands scrolled off
        // screen still count.
        RecyclerView list = shownPage(brand).findViewById(R.id.swipe_target);
        StringBuilder names = new StringBuilder();
        for (BrandListItemData item : ((BrandListAdapter) list.getAdapter()).getData()) {
            // The names are joined by commas with no spaces; three brands give "柔云,声浪,铁匠铺".
            names.append(names.length() > 0 ? "," : "").append(item.getBrandName());
        }
        return names.toString();
    }

    /**
     * A tab is found by its visible text inside custom_smart_text_tab, and the click goes to the
     * text's parent, the tab item.
     */
    private static void tapTab(BrandActivity brand, String name) {
        ((View) shownText(brand.findViewById(R.id.custom_smart_text_tab), name).getParent()).performClick();
    }

    @Test
    public void showsCategoryTabsAndBrandsAndOpensAHotGoods() throws Exception {
        BrandActivity brand = openBrand();
        View root = brand.getWindow().getDecorView();
        assertNotNull(shownText(root, "品牌特卖"));
        for (String tab : new String[]{"热销", "居家", "数码", "美妆"}) {
            assertNotNull(shownText(brand.findViewById(R.id.custom_smart_text_tab), tab));
        }
        // the best-selling first, each with its description, sales and hot goods
        assertEquals("柔云,声浪,铁匠铺", shownBrands(brand));
        View page = shownPage(brand);
        assertNotNull(shownText(page, "柔韧抽纸，家庭囤货"));
        assertNotNull(shownText(page, "近期销量 12800"));
        assertNotNull(shownText(page, "¥29.9"));

        // scrolled down, the float button counts the brands; a tap goes back to the top
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // Scrolling 2000 px past the three rows makes the float button appear. Both of its
        // counters read 3 for three brands in all.
        list.scrollBy(0, 2000);
        View floatButton = brand.findViewById(R.id.relative_float_btn);
        waitFor(floatButton::isShown);
        assertEquals("3", ((TextView) brand.findViewById(R.id.tv_float_btn_num_current)).getText().toString());
        assertEquals("3", ((TextView) brand.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        // The tap scrolls the list back, so the first brand's description becomes shown again.
        floatButton.performClick();
        waitFor(() -> shownText(page, "柔韧抽纸，家庭囤货") != null);

        // 美妆 has no brands and shows the empty text; 数码 lists exactly one brand, 声浪.
        tapTab(brand, "美妆");
        waitFor(() -> shownText(shownPage(brand), "暂无品牌") != null);
        tapTab(brand, "数码");
        waitFor(() -> shownBrands(brand).equals("声浪"));

        ((View) shownText(shownPage(brand), "无线蓝牙耳机").getParent()).performClick();
        // Fails unless the tap started GoodsDetailActivity; its intent carries the goods bean.
        GoodsDetailActivity detail = startNext(GoodsDetailActivity.class);
        IntentGoodsDetailBean goods = (IntentGoodsDetailBean) detail.getIntent().getSerializableExtra(IntentKeys.INTENT_BEAN);
        assertEquals("1003", goods.getId());
        // The event route is a JSON array string and is compared exactly as written.
        assertEquals("[\"品牌特卖\",\"3\",\"声浪\"]", goods.getEventRoute());
        waitFor(() -> shownText(detail.getWindow().getDecorView(), "无线蓝牙耳机") != null);

        // Back finishes the brand screen itself rather than starting another screen.
        brand.findViewById(R.id.linear_left_back).performClick();
        assertTrue(brand.isFinishing());
    }

    @Test
    public void aListThatFailsWhileTheServerIsDownReloads() throws Exception {
        BrandActivity brand = openBrand();
        // The server stops only after the first list has loaded, so only the switch to 数码 meets
        // the stopped server.
        server.stop();
        tapTab(brand, "数码");
        View page = shownPage(brand);
        waitFor(() -> page.findViewById(R.id.linear_net_error_reload).isShown());
        // While the error view is up, the brand is not shown.
        assertNull(shownText(page, "声浪"));

        // The server is restarted on the same port, because the app keeps its base URL.
        server.start(apiPort());
        page.findViewById(R.id.btn_net_error_reload).performClick();
        waitFor(() -> shownText(page, "声浪") != null);
        // After a successful reload the error view is GONE, not just INVISIBLE.
        assertEquals(View.GONE, page.findViewById(R.id.linear_net_error_reload).getVisibility());
    }
}
