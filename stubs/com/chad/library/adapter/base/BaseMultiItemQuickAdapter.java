// Stand-in for BaseRecyclerViewAdapterHelper (not served): a BaseQuickAdapter whose items each
// have a view type, and a layout per type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int index) {
        // Reads the type straight from the item, so a null item throws here. The library returns a
        // default view type for items that are not a MultiItemEntity.
        return data.get(index).getItemType();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type that was never registered gives layout id 0 here. The library answers its own
        // not-found marker instead.
        return layouts.get(viewType);
    }
}
