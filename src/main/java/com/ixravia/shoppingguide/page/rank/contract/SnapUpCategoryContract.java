package com.ixravia.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.a.f_2;

import java.util.List;

/**
 * Model and view pair for loading the category tabs of the rank page.
 */
public interface SnapUpCategoryContract {

    interface CategoryModel{
        f_2<BaseResult<List<SnapUpCategoryEntityPhp>>> loadCategories(Context context);
    }

    interface CategoryView extends BaseView{
        void showCategories(List<SnapUpCategoryEntityPhp> categoryEntityPhps);
    }
}
