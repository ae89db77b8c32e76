/*
 * Supplies the request for the snap-up rank categories from ApiClient; the Flowable is returned
 * unchanged, and SnapUpCategoryPresenter applies ApiClient.apply() and subscribes.
 */
package com.ixravia.shoppingguide.page.rank.model;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.rank.contract.SnapUpCategoryContract;

import java.util.List;

import io.reactivex.Flowable;

public class SnapUpCategoryModel implements SnapUpCategoryContract.CategoryModel {

    @Override
    public Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> loadCategories(Context context) {
        return ApiClient.get(context).getSnapUpCategories();
    }
}
