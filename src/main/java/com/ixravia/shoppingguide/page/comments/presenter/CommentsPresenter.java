/*
 * Requests a goods' comments from ApiClient, composed with ApiClient.apply(), and passes the
 * result's data to the view's onCommentsLoaded. The subscription goes to BasePresenter's
 * subscribe.
 */
package com.ixravia.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.comments.contract.CommentsContract;

public class CommentsPresenter extends BasePresenter<CommentsContract.CommentsView> {

    public void loadComments(Context context, String goodsId) {
        subscribe(ApiClient.get(context).getGoodsComments(goodsId).compose(ApiClient.apply()),
                result -> getView().onCommentsLoaded(result.getData()));
    }
}
