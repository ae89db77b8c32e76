/*
 * Recycler view holder for an empty module row; its constructor binds frame_empty_base from the
 * item view and keeps the host activity plus that activity's application context.
 */
package com.ixravia.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app544292.R;

public class ModulesEmptyVH extends RecyclerView.ViewHolder {

    @Bind(R.id.frame_empty_base)
    FrameLayout frame_empty_base;

    private Activity activity;
    private Context context;

    public ModulesEmptyVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // Dereferences activity, so a null activity throws here.
        context = this.activity.getApplicationContext();
    }
}
