/*
 * Builds the app's start screen: a bottom bar of five tab views, each mapped to one fragment that
 * lives in a single container. initView fills the map, wires each bar view's click to showTab and
 * opens the home tab. showTab is the only place that changes shownTabId. notifyRefresh,
 * refreshIndex, the key handling and onNewIntent all act on the tab that shownTabId names.
 * Fragments are added only the first time they are shown and are hidden rather than removed
 * afterwards, except when refreshIndex removes them.
 */
package com.ixravia.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.ixravia.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.ixravia.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.ixravia.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.ixravia.shoppingguide.page.index.personal.IndexPersonalCenterFragment;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/** The start: a bottom bar of tabs, whose fragments are shown and hidden in one container. */
public class IndexActivity extends BaseFgActivity {

    /** Tab view id to its fragment, in the bar's order. */
    private final Map<Integer, BaseChildFragment> tabs = new LinkedHashMap<>();
    /**
     * Bar view id of the tab on screen; it starts at 0, which showTab reads as no tab shown yet.
     */
    private int shownTabId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The map's insertion order is the order the bar's listeners are set in; each fragment is
        // created here once, and only added to the container when first shown.
        tabs.put(R.id.tab_index_home, IndexHomeNewFragment.newInstance("home"));
        tabs.put(R.id.tab_index_ddq, IndexDdqNewFragment.newInstance("ddq"));
        tabs.put(R.id.tab_index_nine, IndexNineNewFragment.newInstance("nine"));
        tabs.put(R.id.tab_index_collect, IndexCollectFragment.newInstance("collect"));
        tabs.put(R.id.tab_index_personal, IndexPersonalCenterFragment.newInstance("personal"));
        for (int tabId : tabs.keySet()) {
            // The activity itself is the listener, so onClick receives every bar click.
            findViewById(tabId).setOnClickListener(this);
        }
        showTab(R.id.tab_index_home);
    }

    @Override
    public void onClick(View v) {
        // Clicks on views that are not tabs are ignored.
        if (tabs.containsKey(v.getId())) {
            showTab(v.getId());
        }
    }

    /** Shows the tab of that bar view and hides the one shown before. */
    public void showTab(int tabId) {
        // Clicking the tab already shown does nothing, so its fragment is not re-shown.
        if (tabId == shownTabId) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call nothing is shown yet, so there is nothing to hide or deselect.
        if (shownTabId != 0) {
            transaction.hide(tabs.get(shownTabId));
            findViewById(shownTabId).setSelected(false);
        }
        BaseChildFragment tab = tabs.get(tabId);
        // A fragment added earlier is only un-hidden, so it keeps its views and state; one never
        // added, or removed by refreshIndex, is added now and builds its views.
        if (tab.isAdded()) {
            transaction.show(tab);
        } else {
            transaction.add(R.id.index_container, tab);
        }
        // commitNow runs the transaction at once, so isAdded is accurate for the next showTab or
        // refreshIndex call.
        transaction.commitNow();
        findViewById(tabId).setSelected(true);
        shownTabId = tabId;
    }

    /** A pull-to-refresh of the home: the shown tab reloads what it loads when shown (the home: the user's state). */
    public void notifyRefresh() {
        // Re-sending the visible hint makes the tab run the loading it does when it becomes
        // visible.
        tabs.get(shownTabId).setUserVisibleHint(true);
    }

    /** The other tabs made so far are made anew when shown next. */
    public void refreshIndex() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<Integer, BaseChildFragment> tab : tabs.entrySet()) {
            // The shown tab is kept on screen. Removed fragments stay in the map, so showTab adds
            // them back when they are next chosen.
            if (tab.getKey() != shownTabId && tab.getValue().isAdded()) {
                transaction.remove(tab.getValue());
            }
        }
        transaction.commitNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The shown tab's handler gets the key first. The collect tab has none, so its keys go
        // straight to the default handling.
        boolean handled = false;
        if (shownTabId == R.id.tab_index_home) {
            handled = IndexHomeNewFragment.onBackKey(keyCode, event);
        } else if (shownTabId == R.id.tab_index_ddq) {
            handled = IndexDdqNewFragment.onKeyDown(keyCode, event);
        } else if (shownTabId == R.id.tab_index_nine) {
            handled = IndexNineNewFragment.isNotBackKey(keyCode, event);
        } else if (shownTabId == R.id.tab_index_personal) {
            handled = IndexPersonalCenterFragment.isNotBackKey(keyCode, event);
        }
        // The default handling runs only if the tab's handler returned false.
        return handled || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed on to whichever tab is shown.
        tabs.get(shownTabId).onNewIntent(intent);
    }
}
