/*
 * Fills the brand screen from a single config request. loadData shows the loading layout and asks
 * ApiClient for the brand config; on success showConfig sets the title and top picture and builds
 * one BrandCategoryListFragment tab per category. On failure the error layout is shown, and its
 * reload button runs loadData again, so the whole flow restarts from the loading state.
 */
package com.ixravia.shoppingguide.page.brand.presenter;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.brand.BrandActivity;
import com.ixravia.shoppingguide.page.brand.BrandCategoryListFragment;
import com.ixravia.shoppingguide.page.brand.BrandView;
import com.ixravia.shoppingguide.page.brand.bean.BrandBGConfigBean;
import com.ixravia.shoppingguide.page.brand.bean.BrandConfigBean;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.util.statistics.event.point.EventTracker;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class BrandPresenterImpl implements BrandPresenter {

    private final BrandView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BrandPresenterImpl(BrandView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        BaseFgActivity activity = view.getBaseActivity();
        // Bound before the request so that a failed load already has a working retry; each call
        // binds it again, replacing the earlier listener.
        view.getErrorReloadButton().setOnClickListener(v -> loadData());
        view.getErrorLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        // Both callbacks hide the loading layout first, so it is never left showing after an
        // answer or an error.
        disposables.add(ApiClient.get(activity).getBrandConfig().compose(ApiClient.apply()).subscribe(result -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            showConfig(activity, result.getData());
        }, throwable -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorLayout().setVisibility(View.VISIBLE);
        }));
    }

    /** The title and top picture, and a tab with its BrandCategoryListFragment for each category. */
    private void showConfig(BaseFgActivity activity, BrandConfigBean config) {
        BrandBGConfigBean bg = config.getBg();
        view.getTitleView().setText(bg.getTopPageName());
        Glide.with(activity).load(bg.getTopBannerPic()).placeholder(R.drawable.icon_brand_item_bac1).into(view.getTopBarImage());
        // Built from the page_from_stat extra the activity was started with (which may be absent)
        // and the config's nav name; every tab gets this same value.
        String fromStat = EventTracker.buildRoute(false, activity.getIntent().getStringExtra("page_from_stat"), bg.getNavName());
        List<BrandConfigBean.Category> categories = config.getCategories();
        ViewPager pager = view.getViewPager();
        List<BrandCategoryListFragment> pages = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (BrandConfigBean.Category category : categories) {
            // A category with a null or empty bgUrl falls back to the config's shared banner
            // picture.
            String background = TextUtils.isEmpty(category.getBgUrl()) ? bg.getBannerPic() : category.getBgUrl();
            // pages.size() before the add is the new tab's zero-based index, so the third category
            // gets 2.
            pages.add(BrandCategoryListFragment.newInstance(category.getId(), category.getName(), category.getParam1(),
                    category.getParam2(), pages.size(), background, fromStat));
            names.add(category.getName());
        }
        pager.setAdapter(new TitledPagerAdapter(activity.getSupportFragmentManager(), pages, names));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any tab change hides the floating button; the new tab's scroll listener in
                // CategoryListPresenterImpl shows it again.
                BrandActivity.hideFloatBtn();
            }
        });
        view.getTabLayout().setupWithViewPager(pager);
    }
}
