/*
 * Holds the home tab's config as the server sends it. IndexHomePresenter reads it to fill the
 * search hint and link, the strategy entry, the float ad and the tab pages. Tab.type selects the
 * kind of page each tab gets.
 */
package com.ixravia.shoppingguide.page.index.home.bean;

import java.util.List;

/** The home's config: its search box, strategy entry, float ad and tabs. */
public class HomeConfigBean {

    /**
     * Compared with Tab.getType; any type other than TAB_PICK or TAB_WEB, TAB_CATEGORY included,
     * gives a category page.
     */
    public static final String TAB_PICK = "pick";
    public static final String TAB_CATEGORY = "category";
    public static final String TAB_WEB = "web";

    private String searchHint;
    /**
     * Opened by the search entry only once the config has arrived.
     */
    private String searchLink;
    /**
     * An empty value hides the strategy entry.
     */
    private String strategyLink;
    private Link floatAd;
    private List<Tab> tabs;

    public String getSearchHint() {
        return searchHint;
    }

    public String getSearchLink() {
        return searchLink;
    }

    public String getStrategyLink() {
        return strategyLink;
    }

    /** The float ad, or null when there is none. */
    public Link getFloatAd() {
        return floatAd;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    /** A picture and the link it opens. */
    public static class Link {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }

    /** A tab: the pick page, a category's goods (id), or a web column (url). */
    public static class Tab {
        private String type;
        private String name;
        /**
         * A pick tab passes it on as a string; a category tab passes it as the category id.
         */
        private int id;
        /**
         * Read only for web tabs.
         */
        private String url;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
