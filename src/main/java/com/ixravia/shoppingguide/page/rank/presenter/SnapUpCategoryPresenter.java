/*
 * Loads the snap-up categories for SnapUpActivity through SnapUpCategoryModel, with
 * BasePresenter's subscribe running the request.
 */
package com.ixravia.shoppingguide.page.rank.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpCategoryContract;
import com.ixravia.shoppingguide.page.rank.model.SnapUpCategoryModel;

public class SnapUpCategoryPresenter extends BasePresenter<SnapUpCategoryContract.CategoryView> {

    private final SnapUpCategoryContract.CategoryModel model = new SnapUpCategoryModel();

    public void loadCategories(Context context) {
        // Loading shows first; on success content replaces it and the list goes to showCategories,
        // which also handles an empty list.
        getView().showLoading("");
        subscribe(model.loadCategories(context).compose(ApiClient.apply()), result -> {
            getView().hideLoading();
            getView().showCategories(result.getData());
        });
    }
}
