package com.ixravia.shoppingguide.page.index.home.presenter;

/** A home web column's page. */
public interface WebColumnPresenter {

    /** The web view's settings and its loading, error and reload. */
    void init();

    /** Loads the column's url. */
    void loadUrl();
}
