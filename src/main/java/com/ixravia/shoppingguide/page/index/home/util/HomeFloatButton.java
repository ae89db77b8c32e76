/*
 * Static helpers that drive a float button over a goods list. lastShown reads the adapter position
 * of the list's last attached child. show is called from a presenter's scroll callback: it sets
 * the button's visibility, switches between the counter and the to-top part by scroll state, and
 * writes the "current/total" numbers.
 */
package com.ixravia.shoppingguide.page.index.home.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The home's float button over a goods list, hidden at the list's top: "current/total" while the
 * list moves, "to top" (which takes it back there) when it rests.
 */
public final class HomeFloatButton {

    private HomeFloatButton() {
    }

    /** The position of the last goods the list shows (from 0). */
    public static int lastShown(RecyclerView list) {
        // An empty list gives 0 instead of asking for a child that is not there.
        return list.getChildCount() == 0 ? 0 : list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
    }

    public static void show(RecyclerView list, int position, int total, RelativeLayout button, LinearLayout num,
                            TextView current, TextView totalText, LinearLayout toTop) {
        boolean moving = list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
        // The button is hidden whenever the list cannot scroll further up, that is, at its top.
        button.setVisibility(list.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
        num.setVisibility(moving ? View.VISIBLE : View.GONE);
        toTop.setVisibility(moving ? View.GONE : View.VISIBLE);
        // The count is clamped to total: position 19 with total 100 shows 20, and position 25 with
        // total 20 also shows 20.
        current.setText(String.valueOf(Math.min(position + 1, total)));
        totalText.setText(String.valueOf(total));
        // The listener is set anew on every call, and it hides the button at once rather than
        // waiting for the next scroll callback.
        toTop.setOnClickListener(v -> {
            list.scrollToPosition(0);
            button.setVisibility(View.GONE);
        });
    }
}
