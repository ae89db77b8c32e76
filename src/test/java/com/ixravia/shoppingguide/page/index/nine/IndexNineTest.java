/*
 * Opens the 9.9 tab from the start screen's bottom bar, against the ApiServerRule's server. It
 * checks the entries and category tabs, the first page's goods, the tab's own float button,
 * switching category by tab, and an entry that starts NineGatherGoodsListActivity with that
 * entry's goods.
 */
package com.ixravia.shoppingguide.page.index.nine;

import static com.ixravia.shoppingguide.TestSupport.shownTab;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startNext;
import static com.ixravia.shoppingguide.TestSupport.texts;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ApiServerRule;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 9.9 tab, reached from the start's bottom bar, and the gather list its entries open. */
@RunWith(RobolectricTestRunner.class)
public class IndexNineTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /**
     * Gives a page's goods titles as one list string, so the whole order can be compared at once.
     * A page whose fragment has no view yet gives the empty string, so waitFor keeps polling
     * instead of failing on null.
     */
    private static String goods(ViewPager pager, int position) {
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        return page == null ? "" : texts(page, R.id.tv_goods_title).toString();
    }

    @Test
    public void entriesAndCategoryTabsShowAndAnEntryOpensItsGatherList() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_nine).performClick();
        View tab = shownTab(index);
        ViewPager pager = tab.findViewById(R.id.viewpager);
        // The adapter check comes first, because goods() calls getItem on the adapter and would
        // throw while it is still null.
        waitFor(() -> pager.getAdapter() != null && goods(pager, 0).equals("[加厚纯棉毛巾 3条装, 抽纸 24包整箱, 不锈钢炒锅 32cm]"));
        assertNotNull(shownText(tab, "9.9包邮"));
        assertNotNull(shownText(tab, "全部"));

        // the 9.9 tab's own float button follows its list
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.swipe_target);
        View floatBtn = tab.findViewById(R.id.relative_float_btn);
        list.scrollBy(0, 10);
        assertEquals(View.VISIBLE, floatBtn.getVisibility());
        // 3 matches the three goods on the 全部 page.
        assertEquals("3", ((TextView) tab.findViewById(R.id.tv_float_btn_num_total)).getText().toString());
        tab.findViewById(R.id.linear_float_btn_to_top).performClick();
        waitFor(() -> !list.canScrollVertically(-1));
        assertEquals(View.GONE, floatBtn.getVisibility());

        ((View) shownText(tab, "数码").getParent()).performClick();
        // Tapping the 数码 tab must move the pager to page 1, which lists only 无线蓝牙耳机.
        waitFor(() -> pager.getCurrentItem() == 1 && goods(pager, 1).equals("[无线蓝牙耳机]"));

        ((View) shownText(tab, "居家日用").getParent()).performClick();
        NineGatherGoodsListActivity gather = startNext(NineGatherGoodsListActivity.class);
        View screen = gather.getWindow().getDecorView();
        assertNotNull(shownText(screen, "居家日用"));
        waitFor(() -> texts(screen, R.id.tv_goods_title).toString().equals("[抽纸 24包整箱, 不锈钢炒锅 32cm]"));
    }
}
