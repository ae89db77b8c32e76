// Stand-in for the Skeleton library (not served): a placeholder layout shown in a view's place
// while its content loads.
package com.ethanhua.skeleton;

import android.view.View;

public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}
