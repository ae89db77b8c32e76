/*
 * A horizontal list of a ViewPager's page titles. setViewPager must be called once the pager has
 * its adapter: it records the current page, adds a page-change listener and installs an adapter
 * that reads titles and count from the pager's adapter. Page changes move the selected mark and
 * scroll to it, and taps set the pager's page, so the two stay in step.
 */
package com.ixravia.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;

/**
 * A row of a ViewPager's page titles, kept on the pager's page: the selected title marked and
 * scrolled into view; a tapped title shows its page.
 */
public class RecyclerIndicatorView extends RecyclerView {

    private ViewPager pager;
    /**
     * Index of the page whose title is marked; it changes only from the pager's callback and the
     * initial read.
     */
    private int selected;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Rebinds every title, so the old one loses its selected state and the new one
                // gains it.
                getAdapter().notifyDataSetChanged();
                smoothScrollToPosition(position);
            }
        });
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView title = new TextView(parent.getContext());
                title.setGravity(Gravity.CENTER);
                title.setPadding(40, 0, 40, 0);
                // A colour state list, so setSelected in onBindViewHolder alone changes the
                // colour.
                title.setTextColor(getResources().getColorStateList(R.color.index_tab_text));
                title.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                return new ViewHolder(title) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView title = (TextView) holder.itemView;
                title.setText(pager.getAdapter().getPageTitle(position));
                title.setSelected(position == selected);
                // Reads the holder's current position at tap time, because the bound position can
                // be stale after rebinding.
                title.setOnClickListener(v -> pager.setCurrentItem(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                // Follows the pager's adapter on each call, with no copy of the count.
                return pager.getAdapter().getCount();
            }
        });
        // Jumps without animation to the page shown when the pager is attached.
        scrollToPosition(selected);
    }
}
