/*
 * Declares the one call that fills the brand screen.
 */
package com.ixravia.shoppingguide.page.brand.presenter;

public interface BrandPresenter {

    /** Loads the brand screen's title, picture and category tabs. */
    void loadData();
}
