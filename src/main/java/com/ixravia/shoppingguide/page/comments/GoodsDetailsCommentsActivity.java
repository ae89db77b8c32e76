/*
 * Shows a goods' comments and questions, with both tabs keyed by one goods id. start puts the id
 * in the intent and parseIntentExtras reads it into goodsId; initView then builds both fragments
 * from it, so the extras must be parsed before the view is built. onQuestionItemClick lays the
 * question detail fragment over the tabs in its own container.
 */
package com.ixravia.shoppingguide.page.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;
import com.ixravia.shoppingguide.ui.adapter.TitledPagerAdapter;

import java.util.Arrays;

/** A goods' comments and questions, in two tabs. */
public class GoodsDetailsCommentsActivity extends BaseFgActivity {

    public static final String EXTRA_GOODS_ID = "goods_id";
    /**
     * The titles pair by index with the fragments in initView: comments first, questions second.
     */
    private static final String[] TAB_TITLES = {"评论", "问答"};

    private String goodsId;

    public static void start(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodsDetailsCommentsActivity.class).putExtra(EXTRA_GOODS_ID, goodsId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details_comments;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void parseIntentExtras() {
        goodsId = intent.getStringExtra(EXTRA_GOODS_ID);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("评论问答");
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TitledPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(FragmentComments.newInstance(goodsId), FragmentGoodsQuestionList.newInstance(goodsId)),
                Arrays.asList(TAB_TITLES)));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Shows the detail of a tapped question over the tabs; back closes it. */
    public void onQuestionItemClick() {
        // The detail fragment gets only goodsId. Each call adds one more back-stack entry, so each
        // back press removes one detail.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.question_detail_container, FragmentGoodsQuestionDetail.newInstance(goodsId))
                .addToBackStack(null)
                .commit();
    }
}
