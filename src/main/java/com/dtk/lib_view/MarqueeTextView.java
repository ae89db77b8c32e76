/*
 * A single-line TextView that keeps its marquee scrolling.
 */
package com.dtk.lib_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** One line of text that scrolls across when it is wider than the view, focused or not. */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scroll without limit.
        setMarqueeRepeatLimit(-1);
        // A marquee only runs while the view is selected or focused, so selecting it here and
        // reporting isFocused as true keeps it moving even when another view holds focus.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
