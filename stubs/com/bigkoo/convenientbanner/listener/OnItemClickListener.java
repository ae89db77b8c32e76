// Stand-in for ConvenientBanner (not served): its item click callback.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
