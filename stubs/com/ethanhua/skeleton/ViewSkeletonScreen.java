// Stand-in for the Skeleton library (not served): while shown, the placeholder layout takes the
// bound view's place in its parent; hide puts the view back. The placeholder is always still (the
// stand-in has no shimmer animation).
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int skeletonLayoutId;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonLayoutId = builder.layoutId;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (parent == null || skeletonView != null) {
            return;
        }
        int index = parent.indexOfChild(actualView);
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(skeletonLayoutId, parent, false);
        parent.removeView(actualView);
        parent.addView(skeletonView, index, actualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(actualView, index, actualView.getLayoutParams());
        skeletonView = null;
    }

    public static class Builder {

        private final View view;
        private int layoutId;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
