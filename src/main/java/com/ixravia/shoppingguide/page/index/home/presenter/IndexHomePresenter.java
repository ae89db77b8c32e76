/*
 * Drives the home tab from its config and the user's info. loadData fills the search hint, the
 * strategy entry and the float ad on every success, but builds the tab pages only on the first
 * one. The pages and their names are kept here, so the category grid and getPageFragment use the
 * same order as the pager. refreshOnVisible and initTopBar set the sign and message views.
 * startOnVisible and stopOnInvisible pass the home tab's visibility on to the page shown. The
 * click handlers read the config when clicked.
 */
package com.ixravia.shoppingguide.page.index.home.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.ixravia.shoppingguide.page.index.home.HomePickNewFragment;
import com.ixravia.shoppingguide.page.index.home.HomeWebColumnFragment;
import com.ixravia.shoppingguide.page.index.home.IndexHomeView;
import com.ixravia.shoppingguide.page.index.home.bean.HomeConfigBean;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.util.common.LoginUtils;
import com.ixravia.shoppingguide.util.navigation.PageRouter;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The home tab: its config from the server (search box, strategy entry, float ad, tabs) and the top bar's user state. */
public class IndexHomePresenter {

    private final IndexHomeView view;
    /**
     * Filled once by showTabs, in the same order as the pager and the tab layout.
     */
    private final List<BaseFragment> pages = new ArrayList<>();
    /**
     * Filled together with pages; the category grid's adapter holds this list.
     */
    private final List<String> tabNames = new ArrayList<>();
    private HomeConfigBean config;
    /**
     * Set by the close button and never reset, so later config loads keep the ad hidden.
     */
    private boolean floatAdClosed;

    public IndexHomePresenter(IndexHomeView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    /** Loads the config; the tabs come with the first that arrives. A failure shows the net-error layout. */
    public void loadData() {
        ApiClient.get(context()).getHomeConfig().compose(ApiClient.apply()).subscribe(result -> {
            config = result.getData();
            view.getErrorReloadLayout().setVisibility(View.GONE);
            view.getSearchRecommend().setText(config.getSearchHint());
            view.getStrategyLayout().setVisibility(TextUtils.isEmpty(config.getStrategyLink()) ? View.GONE : View.VISIBLE);
            // The ad shows only if the config has one and the user has not closed it.
            boolean showAd = config.getFloatAd() != null && !floatAdClosed;
            view.getFloatBase().setVisibility(showAd ? View.VISIBLE : View.GONE);
            if (showAd) {
                Glide.with(context()).load(config.getFloatAd().getImage()).placeholder(R.drawable.view_img_placeholder)
                        .into(view.getFloatContent());
            }
            // Tabs are built only while the pager has no adapter, so a repeated load leaves the
            // pages as they are.
            if (view.getViewPager().getAdapter() == null) {
                showTabs(config.getTabs());
            }
        }, throwable -> {
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            view.getErrorReloadLayout().findViewById(R.id.btn_net_error_reload).setOnClickListener(v -> loadData());
        });
    }

    /** A page per tab: the pick page, a category's goods or a web column. */
    private void showTabs(List<HomeConfigBean.Tab> tabs) {
        for (int i = 0; i < tabs.size(); i++) {
            HomeConfigBean.Tab tab = tabs.get(i);
            tabNames.add(tab.getName());
            if (HomeConfigBean.TAB_PICK.equals(tab.getType())) {
                // A pick page gets the tab's id as a string.
                pages.add(HomePickNewFragment.newInstance(tab.getName(), "" + tab.getId(), i, "home"));
            } else if (HomeConfigBean.TAB_WEB.equals(tab.getType())) {
                pages.add(HomeWebColumnFragment.newInstance(tab.getName(), tab.getUrl(), i));
            } else {
                // Any other type, category included, becomes a category page with the tab's id.
                pages.add(HomeCategoryNewFragment.newInstance(tab.getName(), tab.getId(), i, "home"));
            }
        }
        // every page is made at once; each loads when it is shown
        view.getViewPager().setOffscreenPageLimit(pages.size());
        // The pages live in the home fragment's child fragment manager.
        view.getViewPager().setAdapter(new TitledPagerAdapter(view.getFragment().getChildFragmentManager(), pages, tabNames));
        view.getTabLayout().setupWithViewPager(view.getViewPager());
    }

    public BaseFragment getPageFragment(int position) {
        return pages.get(position);
    }

    /** The top bar shows a logged-out user until the user's info comes. */
    public void initTopBar() {
        showUserState(false, 0);
    }

    /** The user's sign state and message dot, from the user's info. */
    public void refreshOnVisible() {
        // A logged-out user shows as not signed and without a message dot, and no request is made.
        if (!LoginUtils.isLogin(context())) {
            showUserState(false, 0);
            return;
        }
        ApiClient.get(context()).getUserInfo().compose(ApiClient.apply()).subscribe(
                result -> showUserState(result.getData().isSignedToday(), result.getData().getUnreadMessages()),
                throwable -> showUserState(false, 0));
    }

    private void showUserState(boolean signed, int unreadMessages) {
        view.getSignLayout().setVisibility(signed ? View.VISIBLE : View.GONE);
        view.getNotSignBase().setVisibility(signed ? View.GONE : View.VISIBLE);
        // The dot shows only for a positive unread count.
        view.getMsgPoint().setVisibility(unreadMessages > 0 ? View.VISIBLE : View.GONE);
    }

    /** The shown page is shown to the user again with the home tab. */
    public void startOnVisible() {
        setShownPageVisible(true);
    }

    /** The shown page is hidden from the user with the home tab. */
    public void stopOnInvisible() {
        setShownPageVisible(false);
    }

    private void setShownPageVisible(boolean visible) {
        // Nothing happens before the tabs exist or while the current page is not added.
        if (!pages.isEmpty() && pages.get(view.getViewPager().getCurrentItem()).isAdded()) {
            pages.get(view.getViewPager().getCurrentItem()).setUserVisibleHint(visible);
        }
    }

    public void initFloatView() {
        // The link is read at click time. The float ad is shown only after a config with an ad has
        // arrived.
        view.getFloatContent().setOnClickListener(v -> openUrl(config.getFloatAd().getLink()));
        view.getFloatCloseLayout().setOnClickListener(v -> {
            floatAdClosed = true;
            view.getFloatBase().setVisibility(View.GONE);
        });
    }

    public void initStrategy() {
        // The entry stays hidden until a loaded config has a non-empty strategy link.
        view.getStrategyLayout().setVisibility(View.GONE);
        view.getStrategyBtn().setOnClickListener(v -> openUrl(config.getStrategyLink()));
    }

    /** The category pop-up's grid: the tabs' names. */
    public void loadCategoryGrid() {
        // The grid uses the tab names in the pager's order, which are empty until the tabs are
        // built.
        view.getCategoryGrid().setAdapter(new ArrayAdapter<>(context(), R.layout.item_index_home_category, tabNames));
    }

    public void openSearch() {
        // Before the config arrives, opening search does nothing.
        if (config != null) {
            openUrl(config.getSearchLink());
        }
    }

    public void openUrl(String url) {
        PageRouter.openUrl(context(), url);
    }
}
