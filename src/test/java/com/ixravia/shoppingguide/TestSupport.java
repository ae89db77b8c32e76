/*
 * Static helpers shared by the Robolectric tests. They start the ApiServer on the port the app
 * already calls, drive screens with real clicks and touches, and pump the main looper until a
 * condition holds. They also search view trees for shown texts. A test usually builds a screen
 * with Robolectric, acts on it, then calls waitFor so that queued main-thread work and server
 * replies land before it reads views with shownText, texts, shownTab or shownPage. startNext turns
 * an Intent the app fired into a live activity, so navigation is checked by class name and can
 * then be continued.
 */
package com.ixravia.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.aindex.IndexActivity;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/** What the tests share: the stand-in server on the port of api_base_url, waiting, and looking at views. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Because the port is taken from the app's own base URL, requests reach this server without
     * changing the app. The caller keeps the returned server and stops it, either directly or
     * through ApiServerRule.
     */
    public static ApiServer startServer() throws Exception {
        return new ApiServer().start(apiPort());
    }

    /** The port of the api_base_url setting. */
    public static int apiPort() {
        // Uri.getPort returns -1 when the URL names no port, so api_base_url has to carry an
        // explicit port for the server to be reachable.
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    /** Logs in through the login screen, as a user would. */
    public static void loginAs(String phone) throws InterruptedException {
        // setup() runs the create, start and resume steps, so the phone field and the button exist
        // before they are used.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.btn_login).performClick();
        // A finishing login screen is taken as the sign that the login went through. If the server
        // never answers, waitFor throws after five seconds.
        waitFor(login::isFinishing);
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock and the loop really sleeps, so replies produced on
        // other threads get real time to arrive. The whole wait lasts at most about 5000 ms plus
        // one pass.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // idle() runs every task now queued on the main looper, such as callbacks posted by
            // network replies, before the condition is read. A condition that already holds
            // therefore returns after a single idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition that becomes true on the
            // last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** The shown TextView under root whose text is text, or null. */
    public static TextView shownText(View root, String text) {
        // Only a view for which isShown is true matches: it must be visible, with every ancestor
        // visible, and attached. contentEquals compares characters, so a styled CharSequence
        // matches its plain string. The search is depth-first with children in index order, and
        // the first match wins.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // A group that is hidden is still searched, but its children fail isShown as well, so
        // nothing inside it is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches; callers usually wrap the call in waitFor until the
        // text appears.
        return null;
    }

    /** The texts of the TextViews with that id under root, in order (e.g. a list's goods titles). */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // A TextView with the id ends that branch. A view with the id that is not a TextView is
        // searched as a group. Hidden views are included, unlike in shownText. For a RecyclerView,
        // only rows currently attached as children are seen.
        if (root.getId() == id && root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    /** The root view of the tab IndexActivity shows. */
    public static View shownTab(Activity index) {
        // The first child of index_container that is VISIBLE is taken as the current tab; children
        // that are GONE or INVISIBLE are skipped.
        ViewGroup container = index.findViewById(R.id.index_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i).getVisibility() == View.VISIBLE) {
                return container.getChildAt(i);
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Drags a finger down over the pull-to-refresh layout, as a pull-to-refresh. */
    public static void pullDown(SwipeRefreshLayout layout) throws Exception {
        // All events share one down time, which makes them one gesture; each move's event time is
        // its y value in ms past that down time.
        long time = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The finger goes down at y=10, moves every 60 px from 60 to 1200 (20 moves), and lifts at
        // 1200 at time+1300. If those 1190 px do not start a refresh, the check below throws.
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1300, MotionEvent.ACTION_UP, x, 1200, 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        // The end of the spinner's view animation calls the listener; Robolectric never ends view
        // animations that way, so the test calls it as that end would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // setAccessible is needed because the field is private.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Starts the next screen the app asked for, as the system would; it must be of that type. */
    public static <T extends Activity> T startNext(Class<T> type) {
        // getNextStartedActivity removes one started intent from the application's record, so each
        // call consumes one start. The comparison uses the component's class name, so the intent
        // has to name its target explicitly.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getName() + " to start, not " + next);
        }
        // The app's own intent is passed to the new activity, so the screen reads the same extras
        // the app put in, such as the INTENT_BEAN the tests check.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Starts the app, taps the entry of that name in the me tab's grids and starts the screen it opens. */
    public static <T extends Activity> T openFromMeTabGrid(String name, Class<T> type) throws InterruptedException {
        // Each call builds a fresh IndexActivity. The me tab's grids come from the server, which
        // is why the code waits for the entry's text.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.findViewById(R.id.tab_index_personal).performClick();
        waitFor(() -> shownText(index.getWindow().getDecorView(), name) != null);
        // The shown TextView's parent is taken as the grid cell. performItemClick needs that cell
        // and its adapter position to call the app's item listener as a real tap would.
        View entry = (View) shownText(index.getWindow().getDecorView(), name).getParent();
        GridView grid = (GridView) entry.getParent();
        grid.performItemClick(entry, grid.getPositionForView(entry), 0);
        return startNext(type);
    }

    /** The view of the ViewPager page that the activity shows to the user, or null. */
    public static View shownPage(FragmentActivity activity) {
        // FragmentPagerAdapter sets the user-visible hint to true only on its current page, and
        // the hint defaults to true elsewhere. The first fragment in the manager's order that has
        // the hint and a view is returned.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) {
                return page.getView();
            }
        }
        return null;
    }
}
