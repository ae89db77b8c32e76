/*
 * Checks the flash-sale tab reached from the start screen's bottom bar. The round indicator lists
 * five rounds with the current one selected and shown in the pager. Each round's page lists its
 * own goods, and an empty round shows its empty text. A second test sends touch events straight to
 * a page's touch listener while the app bar is collapsed. It checks that the refresh stays enabled
 * and the bar stays collapsed.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import static com.ixravia.shoppingguide.TestSupport.shownTab;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.texts;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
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
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The flash-sale tab, reached from the start's bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class IndexDdqTest {

    @Rule
    public final ApiServerRule server = new ApiServerRule();

    /** On a screen wide enough for all five rounds. */
    @Test
    @Config(qualifiers = "w720dp-h900dp")
    public void roundsShowTheCurrentOneSelectedAndEachRoundsGoods() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_ddq).performClick();
        View tab = shownTab(index);
        RecyclerView indicator = tab.findViewById(R.id.recycler_indicator);
        ViewPager pager = tab.findViewById(R.id.viewpager);
        // A RecyclerView attaches only the items that fit, so five children appear only when every
        // round fits the width.
        waitFor(() -> indicator.getChildCount() == 5);
        List<String> states = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each indicator title has two lines: a time such as 10:00, then the round's state.
            String[] title = ((TextView) indicator.getChildAt(i)).getText().toString().split("\n");
            assertTrue(title[0], title[0].matches("\\d\\d:00"));
            states.add(title[1]);
            // Only index 2, the round under way, is selected.
            assertEquals(i == 2, indicator.getChildAt(i).isSelected());
        }
        assertEquals("[已结束, 已结束, 抢购中, 即将开始, 即将开始]", states.toString());
        assertEquals(2, pager.getCurrentItem());
        // Titles are read from the third page's view; waitFor retries until that page has loaded
        // its list.
        waitFor(() -> texts(page(pager, 2), R.id.tv_goods_title).toString().equals("[无线蓝牙耳机, 抽纸 24包整箱]"));

        // Tapping a round moves the pager at once, while the selection highlight is waited for.
        indicator.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> indicator.getChildAt(1).isSelected() && !indicator.getChildAt(2).isSelected());
        waitFor(() -> texts(page(pager, 1), R.id.tv_goods_title).toString().equals("[加厚纯棉毛巾 3条装]"));

        indicator.getChildAt(3).performClick();
        // Round 3 has no goods, so the empty text shows and there are no title views.
        waitFor(() -> shownText(page(pager, 3), "本场暂无商品") != null);
        assertEquals(0, texts(page(pager, 3), R.id.tv_goods_title).size());
    }

    /** With the app bar collapsed, a swipe up that starts below where the last one ended neither expands it nor stops the refresh. */
    @Test
    public void aGesturesFirstMoveCountsFromItsOwnDown() throws Exception {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_ddq).performClick();
        ViewPager pager = shownTab(index).findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null && page(pager, 2) != null);
        // The bar collapses without animation, and the static appBarOffset turns negative once the
        // bar's offset change has run.
        IndexDdqNewFragment.appBarLayout.setExpanded(false, false);
        waitFor(() -> IndexDdqNewFragment.appBarOffset < 0);
        View layout = page(pager, 2).findViewById(R.id.swipeToLoadLayout);
        View.OnTouchListener listener = shadowOf(layout).getOnTouchListener();
        // There are two gestures. The first goes down at 800 and moves to 300, 500 px up. The
        // second goes down at 900 and moves to 850, 50 px up. Measured from 300, where the first
        // gesture ended, that last move would read as 550 px down.
        int[] swipes = {800, 300, 900, 850};
        for (int i = 0; i < swipes.length; i++) {
            // Even indexes send a down event and odd indexes send a move.
            int action = i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            listener.onTouch(layout, MotionEvent.obtain(0, 0, action, 100, swipes[i], 0));
        }
        assertTrue(layout.isEnabled());
        assertTrue(IndexDdqNewFragment.appBarOffset < 0);
    }

    private static View page(ViewPager pager, int position) {
        // Returns the view of the fragment that the adapter's getItem gives for that position;
        // callers wait while it may still be null.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
