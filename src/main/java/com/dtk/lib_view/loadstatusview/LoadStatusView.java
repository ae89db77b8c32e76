/*
 * Fills the frame with a single centred TextView and switches its text and tap handling by state.
 * Each show call sets the text and listener and makes the overlay visible, while showContent only
 * hides it.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Lies over a page's content and tells its state: loading, empty or error (a tap on the error
 * retries). showContent hides it.
 */
public class LoadStatusView extends FrameLayout {

    private final TextView statusText;
    /**
     * Only read when showError runs, so a listener set while an error is already showing takes
     * effect at the next showError.
     */
    private View.OnClickListener retryClickListener;

    public LoadStatusView(Context context) {
        this(context, null);
    }

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusText = new TextView(context);
        statusText.setGravity(Gravity.CENTER);
        statusText.setTextColor(0xFF999999);
        addView(statusText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        retryClickListener = listener;
    }

    public void showLoading() {
        show("加载中...", null);
    }

    public void showEmpty() {
        show("暂无数据", null);
    }

    public void showError() {
        show("加载失败，点击重试", retryClickListener);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private void show(String text, View.OnClickListener onClick) {
        statusText.setText(text);
        // Loading and empty pass null, which removes a retry listener left over from an earlier
        // error.
        statusText.setOnClickListener(onClick);
        // setOnClickListener makes a view clickable even when given null, so clickability is reset
        // here to keep the loading and empty text from taking taps.
        statusText.setClickable(onClick != null);
        setVisibility(VISIBLE);
    }
}
