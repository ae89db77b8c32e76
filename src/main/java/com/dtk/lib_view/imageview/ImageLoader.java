/*
 * Rounds a SuperDraweeView's corners and then loads a URL into it with Glide, showing the shared
 * placeholder drawable until the picture arrives; loadWithRadius is the case of four equal
 * corners.
 */
package com.dtk.lib_view.imageview;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app544292.R;

/** Loads pictures from their URLs (Glide), with a placeholder until they come. */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** Radii in dp, clockwise from the top left corner. */
    public static void loadWithRadii(String url, SuperDraweeView view, float topLeft, float topRight,
                                     float bottomRight, float bottomLeft) {
        // The radii are set before loading, so the first frame drawn, placeholder included, is
        // already clipped.
        view.setCornerRadii(topLeft, topRight, bottomRight, bottomLeft);
        // Glide.with on the view's context ties the request to that context's lifecycle.
        Glide.with(view.getContext()).load(url).placeholder(R.drawable.view_img_placeholder).into(view);
    }

    public static void loadWithRadius(String url, SuperDraweeView view, float radius) {
        loadWithRadii(url, view, radius, radius, radius, radius);
    }
}
