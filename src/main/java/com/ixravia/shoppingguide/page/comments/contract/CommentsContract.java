/*
 * Contract for the comments tab: the view receives the whole comment response.
 */
package com.ixravia.shoppingguide.page.comments.contract;

import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseView;

public interface CommentsContract {

    interface CommentsView extends BaseView {
        void onCommentsLoaded(GoodsDCommentsResponse response);
    }
}
