/*
 * Contract for one brand category's list: set it up once, then load.
 */
package com.ixravia.shoppingguide.page.brand.presenter;

public interface CategoryListPresenter {

    void init();

    /** Loads the category's brands: LOAD_FIRST on the page's first showing, LOAD_REFRESH on a pull. */
    void loadData(int loadType);
}
