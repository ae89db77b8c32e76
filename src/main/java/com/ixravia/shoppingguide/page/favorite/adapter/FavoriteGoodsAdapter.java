/*
 * Shows favourite goods and keeps the edit-mode selection as goods ids rather than positions, so
 * it survives reloads. convert draws each check box from that set, and every change to the set
 * ends in notifyDataSetChanged. The presenter drives the selection on taps and reads the counts
 * and selection states back for its controls.
 */
package com.ixravia.shoppingguide.page.favorite.adapter;

import android.widget.ImageView;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.FavoriteGoodsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The favourite goods; in edit mode each has a check box, and the adapter keeps the selection. */
public class FavoriteGoodsAdapter extends BaseQuickAdapter<FavoriteGoodsBean, BaseViewHolder> {

    /**
     * These are ids, so two rows with the same id are checked and unchecked together.
     */
    private final Set<String> selectedIds = new HashSet<>();
    private boolean editMode;

    public FavoriteGoodsAdapter(List<FavoriteGoodsBean> data) {
        super(R.layout.item_favorite_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoriteGoodsBean item) {
        helper.setText(R.id.tv_goods_title, item.getTitle())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setVisible(R.id.tv_goods_invalid, item.isInvalid())
                .setVisible(R.id.cbx_favorite, editMode)
                .addOnClickListener(R.id.layout_favorite_item);
        ((CheckBox) helper.getView(R.id.cbx_favorite)).setChecked(selectedIds.contains(item.getId()));
        Glide.with(helper.itemView.getContext()).load(item.getImage()).placeholder(R.drawable.ic_grid_placeholder)
                .into(helper.<ImageView>getView(R.id.img_goods));
    }

    /** A new list keeps the selection of the goods still in it. */
    @Override
    public void setNewData(List<FavoriteGoodsBean> data) {
        Set<String> ids = new HashSet<>();
        if (data != null) {
            for (FavoriteGoodsBean goods : data) {
                ids.add(goods.getId());
            }
        }
        // Ids no longer present drop out: selected {a, b} with a new list a, c leaves {a}. A null
        // list clears the selection.
        selectedIds.retainAll(ids);
        super.setNewData(data);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering or leaving edit mode always starts with nothing selected.
        selectedIds.clear();
        notifyDataSetChanged();
    }

    public void toggle(int position) {
        String id = getData().get(position).getId();
        // remove returns false for an unselected id, so one call both checks and flips it.
        if (!selectedIds.remove(id)) {
            selectedIds.add(id);
        }
        notifyDataSetChanged();
    }

    /** Selects every goods, or none. */
    public void selectAll(boolean select) {
        selectedIds.clear();
        if (select) {
            for (FavoriteGoodsBean goods : getData()) {
                selectedIds.add(goods.getId());
            }
        }
        notifyDataSetChanged();
    }

    /** Selects the invalid goods only, or none. */
    public void selectInvalid(boolean select) {
        selectedIds.clear();
        if (select) {
            for (FavoriteGoodsBean goods : getData()) {
                if (goods.isInvalid()) {
                    selectedIds.add(goods.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    public int getInvalidCount() {
        int count = 0;
        for (FavoriteGoodsBean goods : getData()) {
            if (goods.isInvalid()) {
                count++;
            }
        }
        return count;
    }

    public boolean isAllSelected() {
        // Comparing sizes is enough because every selected id comes from the current data; an
        // empty list is never all selected.
        return !getData().isEmpty() && selectedIds.size() == getData().size();
    }

    /** True when the selection is exactly the invalid goods, and there are some. */
    public boolean isInvalidSelected() {
        int invalid = getInvalidCount();
        // A selection of a different size, or no invalid goods at all, fails before the loop runs.
        if (invalid == 0 || selectedIds.size() != invalid) {
            return false;
        }
        for (FavoriteGoodsBean goods : getData()) {
            if (goods.isInvalid() && !selectedIds.contains(goods.getId())) {
                return false;
            }
        }
        return true;
    }

    public List<String> getSelectedIds() {
        // This returns a copy, so callers cannot change the selection.
        return new ArrayList<>(selectedIds);
    }
}
