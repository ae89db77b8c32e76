/*
 * Item decoration that turns a dp size into pixels once, then gives each item of a staggered grid
 * offsets by its span index, so the two columns leave equal gaps at the edges and between them.
 */
package com.ixravia.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/** Gaps of space dp between the pick goods of a two-column staggered list, and at its sides. */
public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacePx;

    public HomePickSpaceItemDecoration(Context context, int spaceDp) {
        // The result is truncated to int: 10 dp at density 3 gives 30 px, and at density 1.5 gives
        // 15 px.
        spacePx = (int) (spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int span = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() : 0;
        // With 30 px, span 0 gets left 30 and right 15, and span 1 gets left 15 and right 30, so
        // the middle gap is 15+15=30, the same as the edges; top is 30 and bottom 0. Items without
        // staggered layout params count as span 0.
        outRect.set(span == 0 ? spacePx : spacePx / 2, spacePx, span == 0 ? spacePx / 2 : spacePx, 0);
    }
}
