/*
 * Contract for the favourites page: set it up once, then load it.
 */
package com.ixravia.shoppingguide.page.favorite.presenter;

public interface FavoritePresenter {

    /** Sets the list and the edit controls up; once, when the page is made. */
    void initPage();

    /** Loads the user's favourites: LOAD_FIRST shows the loading layout, LOAD_REFRESH loads quietly. */
    void loadFavoriteData(int loadType);
}
