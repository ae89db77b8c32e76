/*
 * Shows the snap-up rank as one tab per category. BaseActivity's onCreate reads page_from_stat,
 * creates the presenter and finds the views, then initData asks for the categories. The presenter
 * drives showLoading, hideLoading and showCategories, and onError shows the status view's error
 * state, whose retry asks again. The getExposure methods report this screen and the tab that is
 * shown.
 */
package com.ixravia.shoppingguide.page.rank;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.ixravia.shoppingguide.page.rank.presenter.SnapUpCategoryPresenter;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The snap-up rank: a tab per category, each a SnapUpListFragment. */
public class SnapUpActivity extends BaseFgActivity implements SnapUpCategoryContract.CategoryView {

    private static final String PAGE_NAME = "疯抢榜栏目页";

    private SnapUpCategoryPresenter presenter;
    /** The route the user took to this screen (extra page_from_stat), handed to each tab. */
    private String fromStat;
    /**
     * Starts empty and is replaced by the list that showCategories receives, whose order matches
     * the pager's pages.
     */
    private List<SnapUpCategoryEntityPhp> categories = new ArrayList<>();
    private ViewPager viewPager;
    private LoadStatusView loadStatusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_snap_up;
    }

    @Override
    protected void parseIntentExtras() {
        fromStat = intent.getStringExtra("page_from_stat");
    }

    @Override
    public void initPresenter() {
        presenter = new SnapUpCategoryPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("疯抢榜");
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        viewPager = findViewById(R.id.view_pager);
        loadStatusView = findViewById(R.id.load_status_view);
        // Retry runs the same load as initData, so a failure can be retried any number of times.
        loadStatusView.setRetryClickListener(v -> presenter.loadCategories(getApplicationContext()));
    }

    @Override
    protected void initData() {
        presenter.loadCategories(getApplicationContext());
    }

    @Override
    public void showCategories(List<SnapUpCategoryEntityPhp> categoryEntityPhps) {
        categories = categoryEntityPhps;
        // With no categories the empty state shows and the pager gets no adapter.
        if (categories.isEmpty()) {
            loadStatusView.showEmpty();
            return;
        }
        List<SnapUpListFragment> pages = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (SnapUpCategoryEntityPhp category : categories) {
            // pages.size() before the add gives each fragment its index 0, 1, 2, and every tab
            // gets the same fromStat.
            pages.add(SnapUpListFragment.newInstance(category.getId(), category.getName(), pages.size(), fromStat));
            names.add(category.getName());
        }
        // The names list gives the pager its titles, which setupWithViewPager turns into the tabs.
        viewPager.setAdapter(new TitledPagerAdapter(getSupportFragmentManager(), pages, names));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    public String getExposureSource() {
        return fromStat;
    }

    public String getExposureModule() {
        return "疯抢榜";
    }

    /** The shown tab's category. */
    public String getExposureCategory() {
        // Reads the list at the pager's current page, so it needs showCategories to have filled
        // both with at least one category.
        return categories.get(viewPager.getCurrentItem()).getName();
    }

    public String getExposurePage() {
        return PAGE_NAME;
    }

    public String getExposureEntry() {
        // pageTag is BaseActivity's simple class name of this screen.
        return pageTag;
    }

    @Override
    public void showLoading(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable throwable) {
        loadStatusView.showError();
    }

    @Override
    protected void onDestroy() {
        // Detaches the view from the presenter before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
