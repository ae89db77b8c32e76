/*
 * Lists a product's questions inside GoodsDetailsCommentsActivity. initView reads the id from
 * arguments, sets up the status view, pull-to-refresh and the adapter, and asks
 * QuestionListPresenter for data. The result arrives at onQuestionsLoaded or onError, which switch
 * the status view and stop refreshing. A tap on any child view in a row is forwarded to the host
 * activity without the row's position. It reuses the comments list layout, so its bound views have
 * the same ids as FragmentComments.
 */
package com.ixravia.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.comments.adapter.GoodsQEListAdapter;
import com.ixravia.shoppingguide.page.comments.contract.QuestionListContract;
import com.ixravia.shoppingguide.page.comments.presenter.QuestionListPresenter;
import com.dtk.lib_base.entity.GoodsQuestionBean;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public class FragmentGoodsQuestionList extends BaseMvpFragment<QuestionListContract.QuestionListView, QuestionListPresenter>
        implements QuestionListContract.QuestionListView {

    /**
     * Same key literal as FragmentComments; here the value is stored into goodsId.
     */
    public static String TB_ID_KEY = "tbID";
    private GoodsDetailsCommentsActivity hostActivity;

    private String goodsId;

    private GoodsQEListAdapter questionAdapter;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    public static FragmentGoodsQuestionList newInstance(String goodsId) {
        FragmentGoodsQuestionList fragment = new FragmentGoodsQuestionList();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString(TB_ID_KEY, goodsId);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    private void readArguments(Bundle arguments) {
        if (arguments != null) {
            // Must run before requestQuestions in initView; otherwise goodsId is still null when
            // the request is sent.
            goodsId = arguments.getString(TB_ID_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a GoodsDetailsCommentsActivity, because item clicks call its
        // onQuestionItemClick.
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
        hostActivity = null;
    }

    @Override
    protected QuestionListPresenter createPresenter() {
        return new QuestionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        // Same layout as FragmentComments, which is why both binders look up the same three ids.
        return R.layout.frament_goods_details_comments_list;
    }

    @Override
    protected void initView(View view) {
        readArguments(getArguments());
        load_status_view.showLoading();
        // Only pull-to-refresh is enabled, and both it and the error retry go through
        // requestQuestions.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> requestQuestions());
        load_status_view.setRetryClickListener(view1 -> requestQuestions());

        questionAdapter = new GoodsQEListAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(hostActivity));
        swipeTarget.setAdapter(questionAdapter);

        // The adapter, view and position are ignored, so every child click in any row makes the
        // same host call.
        questionAdapter.setOnItemChildClickListener((adapter, view1, position) -> hostActivity.onQuestionItemClick());
        requestQuestions();
    }

    @Override
    public void onQuestionsLoaded(List<GoodsQuestionBean> questions) {
        load_status_view.showContent();
        // Called without checking isRefreshing, so it also runs on the first load when no refresh
        // is active.
        swipeToLoadLayout.setRefreshing(false);
        questionAdapter.setNewData(questions);
        // The adapter gets the list before this check; a null or empty result then switches the
        // status view from content to empty.
        if (questions == null || questions.isEmpty()) {
            load_status_view.showEmpty();
        }
    }

    /** A failed load shows the error state, whose tap retries, and ends the pull-to-refresh. */
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        load_status_view.showError();
        swipeToLoadLayout.setRefreshing(false);
    }

    private void requestQuestions() {
        // Sends hostActivity as the context, which is null if this runs after onDetach.
        getPresenter().loadQuestions(hostActivity, goodsId);
    }
}
