/*
 * Binds each comment of a goods' comment response to one item_goods_comment row. It writes the
 * user's nickname, the comment text and the date exactly as given, with no formatting or trimming.
 */
package com.ixravia.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;

import java.util.List;

public class GoodsCommentsAdapter extends BaseQuickAdapter<GoodsDCommentsResponse.Comment, BaseViewHolder> {

    public GoodsCommentsAdapter(List<GoodsDCommentsResponse.Comment> data) {
        super(R.layout.item_goods_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDCommentsResponse.Comment item) {
        helper.setText(R.id.tv_user_nick, item.getUserNick())
                .setText(R.id.tv_comment_content, item.getContent())
                .setText(R.id.tv_comment_date, item.getDate());
    }
}
