/*
 * Contract for the me tab's presenter: init wires the taps once, and the two refresh calls fill
 * the user info and the server-configured content.
 */
package com.ixravia.shoppingguide.page.index.personal.presenter;

public interface PersonalCenterPresenter {

    /** Sets the page's entries up; once, when the page is made. */
    void init();

    /** Shows the logged-in user's info, or the login entry. */
    void refreshUserInfo();

    /** Loads the configured grids and activity picture. */
    void refreshPageData();
}
