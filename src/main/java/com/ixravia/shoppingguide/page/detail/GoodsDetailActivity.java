/*
 * Runs the goods detail screen from one share request. parseIntentExtras fixes the goods id,
 * initPresenter attaches a GoodsDetailPresenter, and initData asks it for the share data, which
 * returns through showShareData. That callback stores the bean and places the matching poster, and
 * share only works after it. Errors only show a toast.
 */
package com.ixravia.shoppingguide.page.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.IntentKeys;
import com.ixravia.shoppingguide.model.IntentGoodsDetailBean;
import com.ixravia.shoppingguide.page.comments.GoodsDetailsCommentsActivity;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;
import com.ixravia.shoppingguide.page.detail.contract.GoodsDetailContract;
import com.ixravia.shoppingguide.page.detail.fragment.PosterOneFragment;
import com.ixravia.shoppingguide.page.detail.fragment.PosterThreeFragment;
import com.ixravia.shoppingguide.page.detail.presenter.GoodsDetailPresenter;
import com.ixravia.shoppingguide.ui.activity.base.BaseFgActivity;

import java.util.ArrayList;

/**
 * A goods shown as its share poster (three pictures when it has three or more, else one); share
 * puts the QR code of the goods link on the poster; comments opens the goods' comments.
 */
public class GoodsDetailActivity extends BaseFgActivity implements GoodsDetailContract.DetailView {

    private IntentGoodsDetailBean goodsBean;
    private GoodsDetailPresenter presenter;
    private GoodsShareBean shareBean;
    private Fragment poster;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /** Opened with an IntentGoodsDetailBean, or by the link app://goods?id=. */
    @Override
    protected void parseIntentExtras() {
        // Without the serializable bean, a bean is made holding only the intent_id extra, so
        // goodsBean is never null afterwards; its id may still be null.
        goodsBean = (IntentGoodsDetailBean) intent.getSerializableExtra(IntentKeys.INTENT_BEAN);
        if (goodsBean == null) {
            goodsBean = new IntentGoodsDetailBean();
            goodsBean.setId(intent.getStringExtra("intent_id"));
        }
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsDetailPresenter();
        presenter.attachView(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.btn_comments).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter.loadShareData(getApplicationContext(), goodsBean.getId());
    }

    @Override
    public void showShareData(GoodsShareBean bean) {
        shareBean = bean;
        // A null picture list counts as empty, which picks the one-picture poster.
        ArrayList<String> pics = bean.getPics() == null ? new ArrayList<>() : bean.getPics();
        // Three or more pictures pick PosterThreeFragment; two pictures, for example, give
        // PosterOneFragment.
        poster = pics.size() >= 3 ? PosterThreeFragment.newInstance(bean, pics, false)
                : PosterOneFragment.newInstance(bean, pics, false);
        // replace keeps at most one poster in the container if the data arrives again.
        getSupportFragmentManager().beginTransaction().replace(R.id.poster_container, poster).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        } else if (v.getId() == R.id.btn_comments) {
            GoodsDetailsCommentsActivity.start(this, goodsBean.getId());
        } else if (v.getId() == R.id.btn_share && poster != null) {
            // poster and shareBean are set together in showShareData, so the poster check also
            // keeps shareBean from being read before the data arrives.
            share(shareBean.getLink());
        }
    }

    /** The QR code of the link on the poster, with its tip; the error picture when there is no link. */
    private void share(String link) {
        // Both poster types run the same steps: show state on, then the QR code of the link, then
        // the error picture over it when the link is null or empty.
        if (poster instanceof PosterThreeFragment) {
            PosterThreeFragment three = (PosterThreeFragment) poster;
            three.setShowState(true);
            three.showQrCode(link, true);
            if (TextUtils.isEmpty(link)) {
                three.showErrorQr();
            }
        } else {
            PosterOneFragment one = (PosterOneFragment) poster;
            one.setShowState(true);
            one.showQrCode(link, true);
            if (TextUtils.isEmpty(link)) {
                one.showErrorQr();
            }
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Every error gets the same toast; the screen keeps whatever it already showed.
        Toast.makeText(this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the attachView in initPresenter.
        presenter.detachView();
        super.onDestroy();
    }
}
