/*
 * Requests a goods' share data from ApiClient, composed with ApiClient.apply(), and passes the
 * result's data to the view's showShareData. The subscription goes to BasePresenter's subscribe.
 */
package com.ixravia.shoppingguide.page.detail.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.detail.contract.GoodsDetailContract;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.DetailView> {

    public void loadShareData(Context context, String goodsId) {
        subscribe(ApiClient.get(context).getGoodsShare(goodsId).compose(ApiClient.apply()),
                result -> getView().showShareData(result.getData()));
    }
}
