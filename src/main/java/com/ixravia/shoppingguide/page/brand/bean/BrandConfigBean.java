/*
 * The answer of getBrandConfig: bg carries the screen's title and pictures, and categories yields
 * one tab each. Fields are read-only and Gson-filled, so a missing categories list stays null.
 * Each Category's param1 and param2 go to getBrandList as its sort and label, where an empty label
 * lists every brand.
 */
package com.ixravia.shoppingguide.page.brand.bean;

import java.util.List;

/** The brand screen: its title and pictures, and its categories (a tab each). */
public class BrandConfigBean {

    private BrandBGConfigBean bg;
    private List<Category> categories;

    public BrandBGConfigBean getBg() {
        return bg;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /** A brand category: its brands are listed by param1 (sort) and param2 (label); bgUrl: its background. */
    public static class Category {
        /**
         * id is an int, while name is the text shown on the category's tab.
         */
        private int id;
        private String name;
        private String param1;
        private String param2;
        private String bgUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParam1() {
            return param1;
        }

        public String getParam2() {
            return param2;
        }

        public String getBgUrl() {
            return bgUrl;
        }
    }
}
