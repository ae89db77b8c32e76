package com.dtk.lib_view.imageview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** The app's image view for loaded pictures. */
public class SuperDraweeView extends AppCompatImageView {

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
