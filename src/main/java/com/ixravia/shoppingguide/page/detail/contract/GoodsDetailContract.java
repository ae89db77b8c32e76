/*
 * Contract for the goods detail screen: the view receives the loaded share data.
 */
package com.ixravia.shoppingguide.page.detail.contract;

import com.dtk.lib_base.mvp.BaseView;
import com.ixravia.shoppingguide.page.detail.bean.GoodsShareBean;

public interface GoodsDetailContract {

    interface DetailView extends BaseView {
        void showShareData(GoodsShareBean bean);
    }
}
