/*
 * Runs an order-number search for the search screen. init ties both the search button and the
 * keyboard's search action to search. search reads the field, shows the loading view and reports
 * the result or the failure as text in the progress message view. Requests are kept in one
 * CompositeDisposable.
 */
package com.ixravia.shoppingguide.page.point.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.network.ApiException;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.page.point.SearchView;
import com.ixravia.shoppingguide.page.point.bean.OrderBean;
import com.ixravia.shoppingguide.ui.activity.base.BaseActivity;

import io.reactivex.disposables.CompositeDisposable;

/** Searches the user's orders by number and tells the answer in the screen's message view. */
public class SearchPresenter implements SearchPresenterContract {

    private final SearchView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SearchPresenter(SearchView view) {
        this.view = view;
    }

    @Override
    public void init() {
        view.getSearchLayout().setOnClickListener(v -> search());
        view.getSearchEditText().setOnEditorActionListener((textView, actionId, event) -> {
            // Only the search action is consumed; returning false lets other editor actions keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void search() {
        BaseActivity activity = view.getHostActivity();
        // Trimmed first, so "  123 " searches for "123" and a field of only spaces is refused.
        String orderNo = view.getSearchEditText().getText().toString().trim();
        if (TextUtils.isEmpty(orderNo)) {
            Toast.makeText(activity, "请输入订单号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The old message is cleared so that it is not read as the answer while the search loads.
        view.getProgressMessageView().setText("");
        view.getLoadingView().setVisibility(View.VISIBLE);
        disposables.add(ApiClient.get(activity).searchOrder(orderNo).compose(ApiClient.apply()).subscribe(result -> {
            view.getLoadingView().setVisibility(View.GONE);
            OrderBean order = result.getData();
            // A null order means no match; it is reported as not found with the typed number, not
            // as an error.
            view.getProgressMessageView().setText(order == null ? "没有找到订单号为 " + orderNo + " 的订单"
                    : "订单 " + order.getOrderNo() + "：" + order.getStatusText() + "，付款金额 ¥" + order.getAmount());
        }, throwable -> {
            view.getLoadingView().setVisibility(View.GONE);
            // A login-required failure opens login; any other failure gets the network message.
            if (ApiException.isLoginRequired(throwable)) {
                view.getProgressMessageView().setText("请先登录后再查询订单");
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            } else {
                view.getProgressMessageView().setText("查询失败，请检查网络后重试");
            }
        }));
    }
}
