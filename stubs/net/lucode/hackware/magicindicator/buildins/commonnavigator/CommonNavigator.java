// Stand-in for MagicIndicator (not served): a row of its adapter's titles with the selected one
// marked and scrolled into view; in adjust mode the titles share the width evenly.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {

    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        titleContainer = new LinearLayout(context);
        addView(titleContainer);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        titleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            titleContainer.addView((View) adapter.getTitleView(getContext(), i), new LinearLayout.LayoutParams(
                    adjustMode ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, adjustMode ? 1 : 0));
        }
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
                smoothScrollTo(titleContainer.getChildAt(i).getLeft(), 0);
            } else {
                title.onDeselected(i, count);
            }
        }
    }
}
