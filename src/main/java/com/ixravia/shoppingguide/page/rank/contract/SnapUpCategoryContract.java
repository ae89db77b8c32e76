/*
 * Declares the category page's model and view roles: the model returns the category list as a
 * Flowable of a result wrapper, and the view receives the unwrapped list.
 */
package com.ixravia.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

import java.util.List;

public interface SnapUpCategoryContract {

    interface CategoryModel{
        Flowable<BaseResult<List<SnapUpCategoryEntityPhp>>> loadCategories(Context context);
    }

    interface CategoryView extends BaseView{
        void showCategories(List<SnapUpCategoryEntityPhp> categoryEntityPhps);
    }
}
