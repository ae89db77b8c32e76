/*
 * Supplies the request for one category's snap-up rank from ApiClient; the Flowable is returned
 * unchanged, and SnapUpListPresenter applies ApiClient.apply() and subscribes.
 */
package com.ixravia.shoppingguide.page.rank.model;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpListContract;

import io.reactivex.Flowable;

public class SnapUpListModel implements SnapUpListContract.ListModel {

    @Override
    public Flowable<BaseResult<SnapUpListItemEntityPhp>> fetchItems(Context context, String categoryId) {
        return ApiClient.get(context).getSnapUpList(categoryId);
    }
}
