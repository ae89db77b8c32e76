/*
 * WebView subclass with only the context-and-attributes constructor, which is the one layout
 * inflation calls.
 */
package com.ixravia.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of a home web column. */
public class ExtendedWebView extends WebView {

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
