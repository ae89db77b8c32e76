/*
 * Binds each goods question to an item_goods_question row: the question, its answer, and the
 * answer count followed by a suffix text. layout_question is registered as a child click, so the
 * item-child listener receives taps on it.
 */
package com.ixravia.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.GoodsQuestionBean;

import java.util.List;

public class GoodsQEListAdapter extends BaseQuickAdapter<GoodsQuestionBean, BaseViewHolder> {

    public GoodsQEListAdapter(List<GoodsQuestionBean> data) {
        super(R.layout.item_goods_question, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQuestionBean item) {
        helper.setText(R.id.tv_question, item.getQuestion())
                .setText(R.id.tv_answer, item.getAnswer())
                .setText(R.id.tv_answer_count, item.getAnswerCount() + "个回答")
                .addOnClickListener(R.id.layout_question);
    }
}
