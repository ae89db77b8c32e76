/*
 * A snap-up rank tab from getSnapUpCategories. getSnapUpList takes a category id as a String,
 * while id here is an int.
 */
package com.dtk.lib_base.entity;

/** A category tab of the snap-up rank. */
public class SnapUpCategoryEntityPhp {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
