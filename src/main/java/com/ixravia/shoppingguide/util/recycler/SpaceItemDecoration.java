/*
 * Sets item offsets for a RecyclerView. The gap in pixels is fixed in the constructor, and
 * getItemOffsets applies it either on all four sides of grid cells or below each row.
 */
package com.ixravia.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps between a list's items. TYPE_GRID: a gap of space dp (at least 4) around the cells of a
 * grid; the other types: space dp (at least one pixel) below each row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any other value selects the below-each-row gap.
     */
    public static final int TYPE_GRID = 10024;

    private final int type;
    private final int spacePx;

    public SpaceItemDecoration(Context context, int type, int spaceDp) {
        this.type = type;
        float density = context.getResources().getDisplayMetrics().density;
        int minDp = type == TYPE_GRID ? 4 : 0;
        // Example: grid, 2dp at density 3 gives max(2,4)=4, so 12px; a list with 0dp gives 0 and
        // then the 1px floor.
        this.spacePx = Math.max(1, (int) (Math.max(spaceDp, minDp) * density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Grid spacing needs a GridLayoutManager as well; otherwise it falls back to the bottom
        // gap.
        if (type == TYPE_GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            int half = spacePx / 2;
            // Half on each side adds up to the full gap between neighbours and half at the edges;
            // 7px gives 3 per side, so 6 between.
            outRect.set(half, half, half, half);
        } else {
            outRect.set(0, 0, 0, spacePx);
        }
    }
}
