/*
 * Requests a goods' questions from ApiClient, composed with ApiClient.apply(), and passes the
 * result's list to the view's onQuestionsLoaded. The subscription goes to BasePresenter's
 * subscribe.
 */
package com.ixravia.shoppingguide.page.comments.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.comments.contract.QuestionListContract;

public class QuestionListPresenter extends BasePresenter<QuestionListContract.QuestionListView> {

    public void loadQuestions(Context context, String goodsId) {
        subscribe(ApiClient.get(context).getGoodsQuestions(goodsId).compose(ApiClient.apply()),
                result -> getView().onQuestionsLoaded(result.getData()));
    }
}
