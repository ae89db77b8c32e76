/*
 * Shows a clear icon as the right compound drawable while the field holds text, and empties the
 * field when a touch ends over it. The icon is loaded once, onTextChanged adds or removes it on
 * each edit, and onTouchEvent acts only while it is shown.
 */
package com.ixravia.shoppingguide.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A text field with a clear button at its end while it holds text; a tap on the button empties it. */
public class CleanableEditText extends AppCompatEditText {

    private Drawable clearButton;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearButton = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here: 20dp,
        // e.g. 60px at density 3.
        clearButton.setBounds(0, 0, size, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged can run from the superclass constructor before clearButton is assigned.
        if (clearButton != null) {
            Drawable[] drawables = getCompoundDrawables();
            // Slots are left, top, right, bottom; only the right one changes.
            setCompoundDrawables(drawables[0], drawables[1], text.length() > 0 ? clearButton : null, drawables[3]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP clears, and x must fall in the icon width plus right padding: width 600,
        // padding 20 and icon 40 give x >= 540.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - clearButton.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
