/*
 * Shows a product's comments together with a header of keyword tags. initView reads the id from
 * arguments, sets up the status view, pull-to-refresh and the list, builds the header, and asks
 * CommentsPresenter for data. The presenter answers through onCommentsLoaded or onError, which
 * switch the status view and end any refresh. The header shows one shared tag adapter in either a
 * single-line strip or a full grid, chosen by the expanded flag. When a response has no keywords
 * the header is dropped, and it is rebuilt from scratch when keywords come back.
 */
package com.ixravia.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.ixravia.shoppingguide.page.comments.contract.CommentsContract;
import com.ixravia.shoppingguide.page.comments.presenter.CommentsPresenter;
import com.ixravia.shoppingguide.page.detail.adapter.vh.CommentsTagFlexBoxAdapter;
import com.ixravia.shoppingguide.util.MyFlexboxLayoutManager;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class FragmentComments extends BaseMvpFragment<CommentsContract.CommentsView, CommentsPresenter>
        implements CommentsContract.CommentsView {

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    /**
     * Bundle key that newInstance writes and readArguments reads; both fragments in this package
     * use the same literal.
     */
    public static String TB_ID_KEY = "tbID";

    private String tbId;

    private GoodsCommentsAdapter commentsAdapter;
    private GoodsDetailsCommentsActivity hostActivity;
    private AppCompatImageButton arrowButton;
    private RecyclerView singleLineRecycler, commentsRecycler;
    /**
     * false shows the single-line tag strip and a down arrow, true shows the full tag grid and an
     * up arrow; it starts false.
     */
    private boolean expanded = false;

    /**
     * One adapter instance serves both tag RecyclerViews, so new keywords reach whichever of the
     * two is visible.
     */
    private CommentsTagFlexBoxAdapter tagAdapter;

    @Override
    protected CommentsPresenter createPresenter() {
        return new CommentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    /**
     * Passes the id through arguments rather than a field, so it is read back by readArguments
     * inside initView.
     */
    public static FragmentComments newInstance(String tbId) {
        FragmentComments fragmentComments = new FragmentComments();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString(TB_ID_KEY, tbId);
        fragmentComments.setArguments(fragmentArgs);
        return fragmentComments;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a GoodsDetailsCommentsActivity, or this cast throws; both onAttach
        // overloads set the same reference.
        hostActivity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so code that runs after detach sees null here.
        hostActivity = null;
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            tbId = arguments.getString(TB_ID_KEY);
        }
    }

    @Override
    protected void initView(View view) {
        // Has to run before requestComments, which sends tbId; without it the request would go out
        // with null.
        readArguments(getArguments());
        load_status_view.showLoading();
        // The swipe container only refreshes, and the adapter's own load-more handles the end of
        // the list.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> requestComments());
        load_status_view.setRetryClickListener(view1 -> requestComments());
        // Created with null data, and the header is attached before setAdapter so it is in place
        // when the list first lays out.
        commentsAdapter = new GoodsCommentsAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(hostActivity));
        initHeaderView();
        swipeTarget.setAdapter(commentsAdapter);
        requestComments();
    }

    private void initHeaderView() {
        // Inflates a new header on every call; a rebuilt header gets new RecyclerView and button
        // references and a new tagAdapter.
        View headerView = LayoutInflater.from(hostActivity).inflate(R.layout.header_goods_coments, null);
        commentsAdapter.addHeaderView(headerView);
        // The listener body is empty; it is registered so that loadMoreEnd can later show its
        // end-of-list footer.
        commentsAdapter.setOnLoadMoreListener(() -> {

        }, swipeTarget);
        singleLineRecycler = headerView.findViewById(R.id.rv_single_line_comments);
        commentsRecycler = headerView.findViewById(R.id.rv_comments);
        arrowButton = headerView.findViewById(R.id.btn_arrow);
        arrowButton.setOnClickListener(v -> {
            expanded = !expanded;
            updateArrowState();
        });
        // Applies the current expanded value to the newly inflated views, so a rebuilt header
        // keeps the last toggle state.
        updateArrowState();

        // The strip and the grid get layout managers configured with the same three values; only
        // their visibility tells them apart.
        MyFlexboxLayoutManager singleLineLayoutManager = new MyFlexboxLayoutManager(hostActivity);
        singleLineLayoutManager.setFlexDirection(0);
        singleLineLayoutManager.setFlexWrap(1);
        singleLineLayoutManager.setJustifyContent(0);

        MyFlexboxLayoutManager commentsLayoutManager = new MyFlexboxLayoutManager(hostActivity);
        commentsLayoutManager.setFlexDirection(0);
        commentsLayoutManager.setFlexWrap(1);
        commentsLayoutManager.setJustifyContent(0);

        commentsRecycler.setLayoutManager(commentsLayoutManager);
        singleLineRecycler.setLayoutManager(singleLineLayoutManager);
        tagAdapter = new CommentsTagFlexBoxAdapter(null);
        commentsRecycler.setAdapter(tagAdapter);
        singleLineRecycler.setAdapter(tagAdapter);
    }

    private void requestComments() {
        // Passes getActivity() as context along with tbId; both pull-to-refresh and the error
        // retry come through here.
        getPresenter().loadComments(getActivity(), tbId);
    }

    @Override
    public void onCommentsLoaded(GoodsDCommentsResponse response) {
        load_status_view.showContent();
        // Only stops a refresh already running, so the first load, which starts with showLoading,
        // is left alone.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        // With null or empty keywords every header is removed, which also removes the toggle
        // button and both tag lists.
        if (response.getKeywords() == null || response.getKeywords().isEmpty()) {
            commentsAdapter.removeAllHeaderView();
        } else {
            // A header count of 0 means an earlier response removed the header, so a new one is
            // built before it gets the keywords.
            if (commentsAdapter.getHeaderLayoutCount() == 0) {
                initHeaderView();
            }
            tagAdapter.setNewData(response.getKeywords());
        }
        // showEmpty comes after showContent, so an empty comment list ends on the empty state even
        // though content was shown first.
        if (response.getComments() == null || response.getComments().isEmpty()) {
            load_status_view.showEmpty();
        } else {
            commentsAdapter.setNewData(response.getComments());
            // All comments arrive in one response, so the list is marked finished right away and
            // the footer shows the end text.
            commentsAdapter.loadMoreEnd("没有更多评论了");
        }
    }

    /** A failed load shows the error state, whose tap retries, and ends the pull-to-refresh. */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        load_status_view.showError();
        swipeToLoadLayout.setRefreshing(false);
    }

    private void updateArrowState() {
        // Exactly one of the two tag lists is VISIBLE and the other GONE, and the arrow image
        // follows the same state.
        if (!expanded) {
            singleLineRecycler.setVisibility(View.VISIBLE);
            commentsRecycler.setVisibility(View.GONE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_down);
        } else {
            singleLineRecycler.setVisibility(View.GONE);
            commentsRecycler.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_up);
        }
    }
}
