/*
 * An ImageView that clips its drawing to a rounded rectangle once setCornerRadii has been called;
 * until then radii is null and it draws as a plain ImageView.
 */
package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A picture whose corners may be rounded (ImageLoader sets the radii). */
public class SuperDraweeView extends ImageView {

    /**
     * Reused on every draw instead of allocating a new Path each frame.
     */
    private final Path clip = new Path();
    private float[] radii;

    public SuperDraweeView(Context context) {
        super(context);
    }

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radii in dp, clockwise from the top left corner. */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float density = getResources().getDisplayMetrics().density;
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        radii = new float[8];
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes eight values, an x and a y radius per corner, so each dp
            // radius is converted to px and written twice: 4 dp at density 3 gives 12 and 12 for
            // that corner.
            radii[2 * i] = radii[2 * i + 1] = corners[i] * density;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current width and height, so a resized view
        // stays clipped to its new bounds.
        if (radii != null) {
            clip.reset();
            clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        super.onDraw(canvas);
    }
}
