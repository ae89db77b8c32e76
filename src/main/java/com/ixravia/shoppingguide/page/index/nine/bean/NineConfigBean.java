/*
 * Holds the 9.9 tab's config as two lists read by IndexNinePresenter: navigation entries shown in
 * a four-column grid, and category tabs that each become one pager page.
 */
package com.ixravia.shoppingguide.page.index.nine.bean;

import com.dtk.lib_base.entity.PersonalConfigBean;
import com.ixravia.shoppingguide.page.index.home.bean.HomeConfigBean;

import java.util.List;

/** The 9.9 tab's config: its navigation entries (each opens its link) and its category tabs. */
public class NineConfigBean {

    private List<PersonalConfigBean.JumpItem> navigation;
    private List<HomeConfigBean.Tab> categories;

    public List<PersonalConfigBean.JumpItem> getNavigation() {
        return navigation;
    }

    public List<HomeConfigBean.Tab> getCategories() {
        return categories;
    }
}
