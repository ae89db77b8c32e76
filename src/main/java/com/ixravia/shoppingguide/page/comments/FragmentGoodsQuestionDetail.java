/*
 * Hosts a question detail page inside GoodsDetailsCommentsActivity. newInstance stores the id in
 * arguments under TB_ID_KEY. onAttach keeps a typed reference to the host and onDetach clears it.
 * It inflates fragment_goods_qe_details, uses a plain BasePresenter, and its initView does no view
 * setup.
 */
package com.ixravia.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;

public class FragmentGoodsQuestionDetail extends BaseMvpFragment {

    public static String TB_ID_KEY = "tbID";
    private GoodsDetailsCommentsActivity hostActivity;

    public static FragmentGoodsQuestionDetail newInstance(String tbId) {
        FragmentGoodsQuestionDetail fragment = new FragmentGoodsQuestionDetail();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putString(TB_ID_KEY, tbId);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting fails unless the host is a GoodsDetailsCommentsActivity; the Activity overload
        // applies the same rule.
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
    protected BasePresenter createPresenter() {
        // A plain BasePresenter with no contract-specific loading, matching the raw
        // BaseMvpFragment type this class extends.
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_qe_details;
    }

    @Override
    protected void initView(View view) {

    }
}
