/*
 * BaseAdapter for the me tab's grids over a list of jump items. Each cell shows the item's name
 * and its picture, which Glide loads with a placeholder shown until it arrives. The list is kept
 * as given, and its position doubles as the item id.
 */
package com.ixravia.shoppingguide.page.index.personal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.PersonalConfigBean;

import java.util.List;

/** The entries of one of the me tab's grids: picture and name. */
public class PersonalGridAdapter extends BaseAdapter {

    private final List<PersonalConfigBean.JumpItem> items;

    public PersonalGridAdapter(List<PersonalConfigBean.JumpItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PersonalConfigBean.JumpItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid passes one and inflates item_personal_grid only
        // for a new cell; both paths rebind the name and picture.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal_grid, parent, false);
        PersonalConfigBean.JumpItem item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_grid_name)).setText(item.getName());
        // Loading into a reused cell replaces any earlier Glide request for the same image view.
        Glide.with(parent.getContext()).load(item.getImage()).placeholder(R.drawable.ic_grid_placeholder)
                .into((ImageView) view.findViewById(R.id.img_grid_icon));
        return view;
    }
}
