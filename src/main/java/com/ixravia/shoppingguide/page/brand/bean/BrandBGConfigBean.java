/*
 * Holds four string settings for a brand page's banner pictures and navigation and page names.
 * Each field has a getter and setter that store and return the value unchanged, with no checks, so
 * an unset field reads as null and an empty string is kept as given.
 */
package com.ixravia.shoppingguide.page.brand.bean;

public class BrandBGConfigBean {

    /**
     * bannerPic : string
     * navName : string
     * topBannerPic : string
     * topPageName : string
     */

    private String bannerPic;
    private String navName;
    private String topBannerPic;
    private String topPageName;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public String getTopBannerPic() {
        return topBannerPic;
    }

    public void setTopBannerPic(String topBannerPic) {
        this.topBannerPic = topBannerPic;
    }

    public String getTopPageName() {
        return topPageName;
    }

    public void setTopPageName(String topPageName) {
        this.topPageName = topPageName;
    }
}
