/*
 * Contract for the questions tab: the view receives the loaded question list in one call.
 */
package com.ixravia.shoppingguide.page.comments.contract;

import com.dtk.lib_base.entity.GoodsQuestionBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface QuestionListContract {

    interface QuestionListView extends BaseView {
        void onQuestionsLoaded(List<GoodsQuestionBean> questions);
    }
}
