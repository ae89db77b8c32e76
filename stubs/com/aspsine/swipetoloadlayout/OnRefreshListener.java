// Stand-in for the SwipeToLoadLayout library (not served): its refresh callback.
package com.aspsine.swipetoloadlayout;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Unlike the library's own interface, which declares onRefresh itself, here onRefresh is inherited
 * from SwipeRefreshLayout's listener.
 */
public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
