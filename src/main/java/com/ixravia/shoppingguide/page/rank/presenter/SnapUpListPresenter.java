/*
 * Loads one category's snap-up rank for its list view through SnapUpListModel, with
 * BasePresenter's subscribe running the request.
 */
package com.ixravia.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpListContract;
import com.ixravia.shoppingguide.page.rank.model.SnapUpListModel;

public class SnapUpListPresenter extends BasePresenter<SnapUpListContract.ListView> {

    private final SnapUpListContract.ListModel model = new SnapUpListModel();

    public void loadSnapUpList(Context context, String categoryId) {
        // Loading shows before the request; on success it is hidden and the rank is passed to
        // showSnapUpList.
        getView().showLoading("");
        subscribe(model.fetchItems(context, categoryId).compose(ApiClient.apply()), result -> {
            getView().hideLoading();
            getView().showSnapUpList(result.getData());
        });
    }
}
