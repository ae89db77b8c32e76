/*
 * Three equal-width tabs that hold one sort order string and report it when it changes. A tap goes
 * to select, which works out the next order from the tab and the current order. If the order
 * changed, select stores it, calls show to recolour the tabs and relabel price with an arrow, and
 * then tells the listener. Tapping the tab already selected does nothing, except the price tab,
 * which flips direction.
 */
package com.ixravia.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app544292.R;

/**
 * The sort orders of a goods list: overall, sales, and price (a second tap on price turns it from
 * low-to-high to high-to-low). A tap that changes the order tells the listener.
 */
public class GoodsListOrderByView extends LinearLayout {

    public static final String ORDER_DEFAULT = "default";
    public static final String ORDER_SALES = "sales";
    public static final String ORDER_PRICE_ASC = "price_asc";
    public static final String ORDER_PRICE_DESC = "price_desc";

    public interface OnOrderChangeListener {
        void onOrderChange(String order);
    }

    private final TextView[] items = new TextView[3];
    private String order = ORDER_DEFAULT;
    private OnOrderChangeListener listener;

    public GoodsListOrderByView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] names = {"综合", "销量", "价格"};
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            items[i] = new TextView(context);
            items[i].setText(names[i]);
            items[i].setGravity(Gravity.CENTER);
            items[i].setOnClickListener(v -> select(index));
            // Width 0 with weight 1 splits the row into thirds.
            addView(items[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Highlights the overall tab at start without calling the listener.
        show();
    }

    public String getOrder() {
        return order;
    }

    public void setOnOrderChangeListener(OnOrderChangeListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        // Price toggles only from ascending: from default, sales or descending a price tap gives
        // ascending, and a second tap gives descending.
        String next = index == 0 ? ORDER_DEFAULT : index == 1 ? ORDER_SALES
                : ORDER_PRICE_ASC.equals(order) ? ORDER_PRICE_DESC : ORDER_PRICE_ASC;
        // A repeat tap on overall or sales yields the same order, so no callback fires.
        if (!next.equals(order)) {
            order = next;
            show();
            if (listener != null) {
                listener.onOrderChange(order);
            }
        }
    }

    private void show() {
        // Derives the tab index from the order: both price orders map to 2.
        int selected = order.startsWith("price") ? 2 : ORDER_SALES.equals(order) ? 1 : 0;
        // The arrow shows only while price is the order: ascending gives ↑ and descending gives ↓.
        items[2].setText(selected < 2 ? "价格" : ORDER_PRICE_ASC.equals(order) ? "价格↑" : "价格↓");
        for (int i = 0; i < items.length; i++) {
            items[i].setTextColor(getResources().getColor(i == selected ? R.color.colorPrimary : R.color.text_main));
        }
    }
}
