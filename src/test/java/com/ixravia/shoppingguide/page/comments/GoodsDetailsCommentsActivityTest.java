/*
 * Opens the goods comments screen directly with a goods id extra and checks it against ApiServer.
 * A goods with comments shows a tag row that the arrow swaps with the full tag list. A goods
 * without comments shows the empty status and no tag row. The questions tab lists a question whose
 * tap opens its detail. Loading with no server shows a retry status and a toast, and a failed pull
 * still ends the refresh. Each test starts its server when it needs one, and the @After method
 * stops whatever is still running.
 */
package com.ixravia.shoppingguide.page.comments;

import static com.ixravia.shoppingguide.TestSupport.pullDown;
import static com.ixravia.shoppingguide.TestSupport.shownText;
import static com.ixravia.shoppingguide.TestSupport.startServer;
import static com.ixravia.shoppingguide.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dataoke.shoppingguide.app544292.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsCommentsActivityTest {

    /**
     * Null while no server runs; the failure test starts with none so that the first load fails.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        // The null check is needed because the failure test stops its server itself and clears
        // this field.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * The intent is built by hand because the screen reads the goods id from EXTRA_GOODS_ID.
     */
    private GoodsDetailsCommentsActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsCommentsActivity.class)
                .putExtra(GoodsDetailsCommentsActivity.EXTRA_GOODS_ID, goodsId);
        return Robolectric.buildActivity(GoodsDetailsCommentsActivity.class, intent).setup().get();
    }

    @Test
    public void commentsShowTagsThatExpandAndCollapse() throws Exception {
        server = startServer();
        GoodsDetailsCommentsActivity activity = open("1001");
        View root = activity.getWindow().getDecorView();

        waitFor(() -> shownText(root, "毛巾很厚实，洗了两次也不掉毛。") != null);
        View singleLine = root.findViewById(R.id.rv_single_line_comments);
        View fullList = root.findViewById(R.id.rv_comments);
        assertNotNull(shownText(singleLine, "质量很好(126)"));
        // Before any tap, only the single-line tag row is visible and the full list is GONE.
        assertEquals(View.GONE, fullList.getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.load_status_view).getVisibility());

        // Each arrow tap swaps which of the two tag views is VISIBLE, so two taps return to the
        // starting state.
        root.findViewById(R.id.btn_arrow).performClick();
        assertEquals(View.VISIBLE, fullList.getVisibility());
        assertEquals(View.GONE, singleLine.getVisibility());
        root.findViewById(R.id.btn_arrow).performClick();
        assertEquals(View.GONE, fullList.getVisibility());
        assertEquals(View.VISIBLE, singleLine.getVisibility());
    }

    @Test
    public void goodsWithoutCommentsShowsEmptyStateWithoutTags() throws Exception {
        server = startServer();
        GoodsDetailsCommentsActivity activity = open("1002");
        View root = activity.getWindow().getDecorView();

        // the comments page's own status view (the questions page has one too)
        View commentsStatus = root.findViewById(R.id.load_status_view);
        waitFor(() -> shownText(commentsStatus, "暂无数据") != null);
        // findViewById returns null, so for goods without comments the tag row is not in the view
        // tree at all.
        assertNull(root.findViewById(R.id.rv_single_line_comments));
    }

    @Test
    public void questionsTabListsQuestionsAndOpensDetail() throws Exception {
        server = startServer();
        GoodsDetailsCommentsActivity activity = open("1001");
        View root = activity.getWindow().getDecorView();

        ((View) shownText(root, "问答").getParent()).performClick();
        waitFor(() -> shownText(root, "洗了会缩水吗？") != null);
        ((View) shownText(root, "洗了会缩水吗？").getParent()).performClick();
        waitFor(() -> shownText(root, "问题详情") != null);
    }

    @Test
    public void failedLoadShowsErrorThatRetriesAndFailedPullEndsRefresh() throws Exception {
        // No server is running yet, so the first request fails.
        GoodsDetailsCommentsActivity activity = open("1001");
        View root = activity.getWindow().getDecorView();
        View commentsStatus = root.findViewById(R.id.load_status_view);
        waitFor(() -> shownText(commentsStatus, "加载失败，点击重试") != null);
        assertEquals("网络异常，请下拉刷新重试", ShadowToast.getTextOfLatestToast());

        server = startServer();
        // Tapping the failure text itself retries the load.
        shownText(commentsStatus, "加载失败，点击重试").performClick();
        waitFor(() -> shownText(root, "毛巾很厚实，洗了两次也不掉毛。") != null);

        // The server is stopped and the field cleared, so @After does not stop it a second time.
        server.stop();
        server = null;
        SwipeRefreshLayout refresh = root.findViewById(R.id.swipeToLoadLayout);
        pullDown(refresh);
        // A pull that fails must still end the spinner; waitFor throws if refreshing never clears.
        waitFor(() -> !refresh.isRefreshing());
    }
}
