/*
 * Contract of the order search screen: init wires the input, and search runs the query.
 */
package com.ixravia.shoppingguide.page.point.presenter;

public interface SearchPresenterContract {

    void init();

    /** Searches the typed order number; an empty one is refused with a message. */
    void search();
}
