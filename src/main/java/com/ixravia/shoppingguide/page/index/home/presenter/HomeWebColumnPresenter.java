/*
 * Shows a home web column in its web view. init must run first: it enables JavaScript, sets the
 * client that hides the loading and refresh indicators when a page finishes and shows the error
 * layout on a load error, and wires the reload button. loadUrl builds the full url and starts each
 * load, including reloads.
 */
package com.ixravia.shoppingguide.page.index.home.presenter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dataoke.shoppingguide.app544292.R;
import com.ixravia.shoppingguide.page.index.home.HomeWebColumnView;

/** Loads a web column's url into its web view: the loading layout until the page is there, the error layout if it fails. */
public class HomeWebColumnPresenter implements WebColumnPresenter {

    private final HomeWebColumnView view;

    public HomeWebColumnPresenter(HomeWebColumnView view) {
        this.view = view;
    }

    @Override
    public void init() {
        // JavaScript is enabled for every page the column loads.
        view.getWebView().getSettings().setJavaScriptEnabled(true);
        view.getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                view.getLoadingLayout().setVisibility(View.GONE);
                view.getSwipeLayout().setRefreshing(false);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // The error layout is not hidden here; only the next loadUrl hides it.
                view.getErrorLayout().setVisibility(View.VISIBLE);
            }
        });
        view.getReloadButton().setOnClickListener(v -> loadUrl());
    }

    /** A path is a page of the API server. */
    @Override
    public void loadUrl() {
        String url = view.getPageParam();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // The base url comes from a string resource and is joined as is, with no separator
            // added. For a path "a/b" the request goes to that base followed directly by "a/b".
            url = view.getHostActivity().getString(R.string.api_base_url) + url;
        }
        view.getErrorLayout().setVisibility(View.GONE);
        // During a pull-to-refresh the swipe indicator shows progress, so the loading layout stays
        // hidden.
        if (!view.getSwipeLayout().isRefreshing()) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        view.getWebView().loadUrl(url);
    }
}
