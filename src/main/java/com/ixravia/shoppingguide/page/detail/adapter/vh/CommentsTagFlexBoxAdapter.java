/*
 * Binds each comment keyword to an item_comments_tag view. For example, the word good with count
 * 12 shows as good(12).
 */
package com.ixravia.shoppingguide.page.detail.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;

import java.util.List;

/** The keyword tags of a goods' comments: "word(count)". */
public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter<GoodsDCommentsResponse.Keyword, BaseViewHolder> {

    public CommentsTagFlexBoxAdapter(List<GoodsDCommentsResponse.Keyword> data) {
        super(R.layout.item_comments_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDCommentsResponse.Keyword item) {
        helper.setText(R.id.tv_tag, item.getWord() + "(" + item.getCount() + ")");
    }
}
