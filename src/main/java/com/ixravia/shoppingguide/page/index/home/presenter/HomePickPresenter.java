/*
 * Pages the home pick goods for HomePickPresenter's view, in the same way as the category page but
 * without an error layout. refresh creates the adapter on its first call and always reloads from
 * page 1. load keeps a single request at a time, records the page number and the total, and adds
 * each request to the composite. destroy cancels whatever that composite holds. updatePosition
 * drives the float button from the total.
 */
package com.ixravia.shoppingguide.page.index.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.index.home.HomePickView;
import com.ixravia.shoppingguide.page.index.home.util.HomeFloatButton;
import com.ixravia.shoppingguide.ui.adapter.NormGoodsAdapter;
import com.ixravia.shoppingguide.util.navigation.PageRouter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** The home's pick goods, paged from the server, and the float button over them. */
public class HomePickPresenter {

    /** The link of the push the pick page was opened with; a pull-to-refresh clears it. */
    public static String jumpValue = "";

    private final HomePickView view;
    /**
     * Collects every request made, so destroy can cancel one that is still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private NormGoodsAdapter adapter;
    private Disposable request;
    /**
     * The last page that loaded; it changes only on success, so a failed next page is asked for
     * again with the same number.
     */
    private int page;
    private int total;

    public HomePickPresenter(HomePickView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    public void openUrl(String url) {
        PageRouter.openUrl(context(), url);
    }

    /** Loads the pick goods anew from their first page. */
    public void refresh() {
        RecyclerView list = view.getRecyclerView();
        // The adapter and its callbacks are created only on the first refresh; later refreshes
        // reuse them.
        if (adapter == null) {
            adapter = new NormGoodsAdapter(null);
            adapter.attachTo(list, () -> {
                // More goods are asked for only once the last request's disposable is disposed, so
                // a request still running is not doubled.
                if (request.isDisposed()) {
                    load(page + 1);
                }
            }, this::updatePosition);
        }
        load(1);
    }

    private void load(int nextPage) {
        if (request != null) {
            // Disposing the earlier request means only the latest response is applied.
            request.dispose();
        }
        request = ApiClient.get(context()).getHomePick(nextPage).compose(ApiClient.apply()).subscribe(result -> {
            view.getSwipeLayout().setRefreshing(false);
            page = nextPage;
            total = result.getData().getTotal();
            adapter.showPage(page, result.getData());
        }, throwable -> {
            view.getSwipeLayout().setRefreshing(false);
            // A failure of any page only stops the refresh and shows a toast asking the user to
            // pull to refresh; the goods already shown stay.
            Toast.makeText(context(), "网络异常，请下拉刷新重试", Toast.LENGTH_SHORT).show();
        });
        disposables.add(request);
    }

    /** Shows the float button (and the float ad, unless the category pop-up is open) for the list at that position. */
    public void updatePosition(int position) {
        if (!view.isCategoryOpen()) {
            view.getDragFloatView().setVisibility(View.VISIBLE);
        }
        HomeFloatButton.show(view.getRecyclerView(), position, total, view.getFloatBtnLayout(),
                view.getFloatNumLayout(), view.getFloatNumCurrent(), view.getFloatNumTotal(),
                view.getFloatToTopLayout());
    }

    public void destroy() {
        // clear disposes every request added so far and leaves the composite usable.
        disposables.clear();
    }
}
