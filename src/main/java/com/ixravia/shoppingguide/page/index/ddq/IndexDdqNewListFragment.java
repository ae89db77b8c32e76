/*
 * One list page for a single rush-buy round, created with the round bean and its position in the
 * arguments. inflateContentView reads both arguments. initViews sets up a vertical recycler with
 * spacing, marks the page prepared, loads, and then wires pull-to-refresh and a touch listener
 * that coordinates pulling with the host page's app bar. The first visible load creates the
 * presenter's data with LOAD_FIRST, and later loads only pass the last visible position.
 * Floating-button, coordinator and app bar getters delegate to IndexDdqNewFragment's statics, so
 * they see whichever host page set them last.
 */
package com.ixravia.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.model.RushBuyRoundBean;
import com.ixravia.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenter;
import com.ixravia.shoppingguide.page.index.ddq.presenter.IndexDdqListPresenterImpl;
import com.ixravia.shoppingguide.ui.fragment.base.BaseFragment;
import com.ixravia.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.ixravia.shoppingguide.util.log.LogUtil;
import com.ixravia.shoppingguide.util.statistics.StatisticsUtil;
import com.ixravia.shoppingguide.util.recycler.SpaceItemDecoration;

public class IndexDdqNewListFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, IndexDdqListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    @Bind(R.id.linear_net_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.tv_net_error_go_net_setting)
    TextView tvNetErrorGoNetSetting;
    @Bind(R.id.btn_net_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Raw screen coordinates are used, so the delta is not thrown off when the list or app bar
     * moves under the finger.
     */
    int lastTouchX = 0, lastTouchY = 0;

    private IndexDdqListPresenter presenter;
    /**
     * Created in initViews; loadData reads the last visible position from it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Shared by every instance: it becomes 1 when any list page resumes and 0 when any pauses, so
     * with several pages it reflects whichever changed last.
     */
    public static int fragmentVisible = 0;

    /**
     * putSerializable boxes the index as an Integer, which getInt in inflateContentView still
     * reads back; a missing index reads as 0.
     */
    public static IndexDdqNewListFragment newInstance(RushBuyRoundBean serializable, int index) {
        Bundle args = new Bundle();
        args.putSerializable("page_obj", serializable);
        args.putSerializable("page_index", index);
        IndexDdqNewListFragment fragment = new IndexDdqNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentVisible = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentVisible = 1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void inflateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_ddq_new_list, container, false);
        // Calling getRound_show on the argument requires the fragment to be built through
        // newInstance with a non-null round.
        rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
        roundShow = rushBuyRound.getRound_show();
        pageIndex = getArguments().getInt("page_index");
    }

    @Override
    protected void initViews() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        // The recycler and its layout manager are set before loadData, which checks the recycler's
        // adapter and may read from the layout manager.
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10018, 15));
        isPrepared = true;
        loadData();
        // Registered after the first loadData, so pulling can start a refresh only once the
        // initial load has been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        mSwipeToLoadLayout.setOnTouchListener(new View.OnTouchListener() {
            //记录上一次ACTION_DOWN或ACTION_MOVE的坐标位置
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int x = (int) event.getRawX();
                int y = (int) event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchX = x;
                        lastTouchY = y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int offsetX = x - lastTouchX;
                        int offsetY = y - lastTouchY;
                        lastTouchX = x;
                        lastTouchY = y;
                        // Example: the previous y is 400 and the new y is 430, so offsetY is 30
                        // and the finger is moving down. With appBarOffset at -120, the bar
                        // expands with animation and refresh is turned off, so the drag opens the
                        // bar instead of starting a refresh. With appBarOffset at 0, refresh is
                        // turned back on. Upward moves leave the refresh setting as it was.
                        if (offsetY > 0) {
                            if (IndexDdqNewFragment.appBarOffset < 0) {
                                IndexDdqNewFragment.appBarLayout.setExpanded(true, true);
                                mSwipeToLoadLayout.setRefreshEnabled(false);
                            } else {
                                mSwipeToLoadLayout.setRefreshEnabled(true);
                            }
                        }
                        LogUtil.debug("IndexDdqNewListFragment--mSwipeToLoadLayout-offsetY-->" + offsetY);
                        break;
                }
                // Returning false leaves the event unconsumed, so SwipeToLoadLayout still handles
                // the touch itself; this listener only observes.
                return false;
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The category is reported one-based: a pageIndex of 0 is sent as "1", with the round
        // label as both name and id.
        if (isVisibleToUser) {
            if (rushBuyRound == null) {
                rushBuyRound = (RushBuyRoundBean) getArguments().getSerializable("page_obj");
                roundShow = rushBuyRound.getRound_show();
                pageIndex = getArguments().getInt("page_index");
            }
            StatisticsUtil.recordPage(getContext(), "" + roundShow);
            StatisticsUtil.recordCategory(getContext(), (pageIndex + 1) + "", "", roundShow, roundShow + "");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if (isVisibleToUser && rushBuyRound.getRound_show() != null) {

        }
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // Each qualifying call starts from position 1. On the first load, the presenter is
            // initialised and loads with LOAD_FIRST, but only while a host activity exists.
            // Otherwise the position is replaced by the last visible item, for example 7 when
            // items 3 to 7 are on screen.
            presenter.setPosition(1);
            if (recyclerGoodsList.getAdapter() == null) {
                if (hostActivity != null) {
                    presenter.init();
                    presenter.loadData(IndexDdqListPresenterImpl.LOAD_FIRST);
                }
            } else {
                presenter.setPosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void initPresenter() {
        presenter = new IndexDdqListPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public RushBuyRoundBean getRushBuyRound() {
        return rushBuyRound;
    }

    @Override
    public String getFirstText() {
        return null;
    }

    @Override
    public String getSecondText() {
        return null;
    }

    @Override
    public String getThirdText() {
        return null;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // The result is null when no host page has inflated its layout or after that page's view
        // is destroyed.
        return IndexDdqNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return IndexDdqNewFragment.getFloatNumLayout();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexDdqNewFragment.getToTopLayout();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getErrorReloadButton() {
        return btnErrorReload;
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return IndexDdqNewFragment.getCoordinatorLayout();
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return IndexDdqNewFragment.getAppBarLayout();
    }

    /**
     * Starts as an empty bean and is replaced by the argument value in inflateContentView.
     */
    private RushBuyRoundBean rushBuyRound = new RushBuyRoundBean();
    private String roundShow;
    private int pageIndex;

    @Override
    public void onNewIntent(Intent intent) {

    }

    private int pendingPage = 0;

    @Override
    public void onRefresh() {
        // A pull-to-refresh asks the presenter to reload the round's list with LOAD_REFRESH.
        presenter.loadData(IndexDdqListPresenterImpl.LOAD_REFRESH);
    }
}
