/*
 * Declares the ranking list's model and view roles: the model fetches one category's items by
 * string id, and the view receives the resulting entity to render.
 */
package com.ixravia.shoppingguide.page.rank.contract;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

public interface SnapUpListContract {

    interface ListModel{
        Flowable<BaseResult<SnapUpListItemEntityPhp>> fetchItems(Context context,String categoryId);
    }

    interface ListView extends BaseView{
        void showSnapUpList(SnapUpListItemEntityPhp entityPhp);
    }
}
