/*
 * Fetches the 9.9 tab's config and builds the screen from it. Each reply rebuilds the navigation
 * grid, while the category pages are built only from the first successful reply and then kept.
 * refresh reloads the config and also asks the visible category page to refresh, so a
 * pull-to-refresh updates both the navigation and the goods.
 */
package com.ixravia.shoppingguide.page.index.nine.presenter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.PersonalConfigBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.ixravia.shoppingguide.page.index.home.bean.HomeConfigBean;
import com.ixravia.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.ixravia.shoppingguide.page.index.nine.IndexNineView;
import com.ixravia.shoppingguide.util.navigation.PageRouter;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The 9.9 tab: its config from the server (navigation entries and category tabs). */
public class IndexNinePresenter {

    /**
     * LOAD_FIRST shows the loading layout during the request; any other value, such as
     * LOAD_REFRESH, hides it.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;

    private final IndexNineView view;
    /**
     * Holds one category page per tab, in tab order, so the pager's current item indexes it
     * directly; showTabs fills it once.
     */
    private final List<HomeCategoryNewFragment> pages = new ArrayList<>();

    public IndexNinePresenter(IndexNineView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    /** Loads the config; the category tabs come with the first that arrives. A failure shows the net-error layout. */
    public void loadData(int loadType) {
        view.getLoadingLayout().setVisibility(loadType == LOAD_FIRST ? View.VISIBLE : View.GONE);
        ApiClient.get(context()).getNineConfig().compose(ApiClient.apply()).subscribe(result -> {
            view.getSwipeLayout().setRefreshing(false);
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorReloadLayout().setVisibility(View.GONE);
            showNavigation(result.getData().getNavigation());
            // Only showTabs sets the pager's adapter, so later replies leave the tabs and their
            // pages as they are, even if the categories changed.
            if (view.getViewPager().getAdapter() == null) {
                showTabs(result.getData().getCategories());
            }
        }, throwable -> {
            view.getSwipeLayout().setRefreshing(false);
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            // The reload listener is set again on each failure, and it reloads with the loading
            // layout shown.
            view.getErrorReloadButton().setOnClickListener(v -> loadData(LOAD_FIRST));
        });
    }

    /** A pull-to-refresh: the config anew and the shown category's goods. */
    public void refresh() {
        loadData(LOAD_REFRESH);
        // The list is empty until the first config arrives; without this guard, a refresh before
        // then would index an empty list.
        if (!pages.isEmpty()) {
            pages.get(view.getViewPager().getCurrentItem()).onRefresh();
        }
    }

    /** The navigation entries: picture and name; a tapped one opens its link. */
    private void showNavigation(List<PersonalConfigBean.JumpItem> entries) {
        // The grid is rebuilt on every reply with four columns, and a tapped entry goes through
        // jumpByUrl.
        view.getNavigationList().setLayoutManager(new GridLayoutManager(context(), 4));
        view.getNavigationList().setAdapter(new BaseQuickAdapter<PersonalConfigBean.JumpItem, BaseViewHolder>(R.layout.item_personal_grid, entries) {
            @Override
            protected void convert(BaseViewHolder helper, PersonalConfigBean.JumpItem item) {
                helper.setText(R.id.tv_grid_name, item.getName());
                Glide.with(context()).load(item.getImage()).placeholder(R.drawable.ic_grid_placeholder)
                        .into(helper.<ImageView>getView(R.id.img_grid_icon));
                helper.itemView.setOnClickListener(v -> jumpByUrl(item.getLink()));
            }
        });
    }

    /** A category page per tab. */
    private void showTabs(List<HomeConfigBean.Tab> tabs) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // Each page is given the index i along with the tab's name and id.
            pages.add(IndexNineNewFragment.CategoryPage.newInstance(tabs.get(i).getName(), tabs.get(i).getId(), i));
            names.add(tabs.get(i).getName());
        }
        // Sets the off-screen limit to the page count so every category page stays alive when off
        // screen: with 5 tabs the limit is 5.
        view.getViewPager().setOffscreenPageLimit(pages.size());
        view.getViewPager().setAdapter(new TitledPagerAdapter(view.getSafeFragmentManager(), pages, names));
        view.getTabLayout().setupWithViewPager(view.getViewPager());
    }

    /**
     * Hands the link to PageRouter.openUrl, with the host activity as context.
     */
    public void jumpByUrl(String url) {
        PageRouter.openUrl(context(), url);
    }
}
