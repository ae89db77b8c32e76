/*
 * Runs the favourites page. initPage builds the adapter and binds every control, and it must run
 * first because every other call uses the adapter. Loads and deletes both go through request,
 * since a delete's answer carries the favourites list that replaces the shown one. editMode
 * mirrors the adapter's flag and decides whether a tap toggles or opens a goods; showCounts
 * refreshes the counts and boxes after each change.
 */
package com.ixravia.shoppingguide.page.favorite.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app544292.R;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.FavoriteGoodsBean;
import com.ixravia.shoppingguide.network.ApiClient;
import com.ixravia.shoppingguide.page.favorite.FavoriteView;
import com.ixravia.shoppingguide.page.favorite.adapter.FavoriteGoodsAdapter;
import com.ixravia.shoppingguide.page.personal.login.UserLoginActivity;
import com.ixravia.shoppingguide.ui.adapter.NormGoodsAdapter;
import com.ixravia.shoppingguide.util.common.LoginUtils;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public class FavoritePresenterImpl implements FavoritePresenter {

    /**
     * These are the load types; only LOAD_FIRST differs, by showing the loading layout.
     */
    public static final int LOAD_REFRESH = 70001;
    public static final int LOAD_FIRST = 70002;

    private final FavoriteView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FavoriteGoodsAdapter adapter;
    private boolean editMode;

    public FavoritePresenterImpl(FavoriteView view) {
        this.view = view;
    }

    private Context context() {
        return view.getHostActivity();
    }

    @Override
    public void initPage() {
        adapter = new FavoriteGoodsAdapter(null);
        view.getGoodsRecyclerView().setLayoutManager(new LinearLayoutManager(context()));
        view.getGoodsRecyclerView().setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, itemView, position) -> {
            if (editMode) {
                adapter.toggle(position);
                showCounts();
            } else {
                NormGoodsAdapter.startDetail(context(), adapter.getData().get(position), null);
            }
        });
        // Each flip also clears the selection in the adapter.
        view.getCollectManageLayout().setOnClickListener(v -> setEditMode(!editMode));
        view.getAllCheckboxLayout().setOnClickListener(v -> {
            // This selects every goods unless all are already selected, in which case it clears:
            // with 5 goods and 3 selected, all 5 become selected.
            adapter.selectAll(!adapter.isAllSelected());
            showCounts();
        });
        view.getInvalidCheckboxLayout().setOnClickListener(v -> {
            // Selects exactly the invalid goods, replacing any other choice, unless they already
            // are the whole selection, in which case it clears.
            adapter.selectInvalid(!adapter.isInvalidSelected());
            showCounts();
        });
        view.getDeleteLayout().setOnClickListener(v -> deleteSelected());
        view.getErrorReloadButton().setOnClickListener(v -> loadFavoriteData(LOAD_FIRST));
        view.getNotLoginLayout().findViewById(R.id.btn_to_login)
                .setOnClickListener(v -> context().startActivity(new Intent(context(), UserLoginActivity.class)));
        view.getLoadingMessageText().setText("加载中...");
        // Starting out of edit mode hides the edit rows and writes the counts once.
        setEditMode(false);
    }

    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.setEditMode(editMode);
        view.getCollectManageText().setText(editMode ? "完成" : "管理");
        int editVisibility = editMode ? View.VISIBLE : View.GONE;
        view.getInvalidBaseLayout().setVisibility(editVisibility);
        view.getAllBaseLayout().setVisibility(editVisibility);
        view.getDeleteLayout().setVisibility(editVisibility);
        showCounts();
    }

    @Override
    public void loadFavoriteData(int loadType) {
        boolean login = LoginUtils.isLogin(context());
        view.getNotLoginLayout().setVisibility(login ? View.GONE : View.VISIBLE);
        view.getSwipeToLoadLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        view.getCollectManageLayout().setVisibility(login ? View.VISIBLE : View.GONE);
        if (!login) {
            // When logged out, edit mode is left so no edit rows stay over the hidden list, and no
            // request is made.
            setEditMode(false);
            return;
        }
        if (loadType == LOAD_FIRST) {
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        request(ApiClient.get(context()).getFavorites());
    }

    private void deleteSelected() {
        List<String> ids = adapter.getSelectedIds();
        if (ids.isEmpty()) {
            Toast.makeText(context(), "请选择要删除的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        // The ids are sent as one comma-separated string: ids a and b give a,b.
        request(ApiClient.get(context()).deleteFavorites(TextUtils.join(",", ids)));
    }

    /** Shows the favourites that the request answers; a failure shows the error layout. */
    private void request(Flowable<BaseResult<List<FavoriteGoodsBean>>> favorites) {
        disposables.add(favorites.compose(ApiClient.apply()).subscribe(result -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getErrorReloadLayout().setVisibility(View.GONE);
            view.getSwipeToLoadLayout().setRefreshing(false);
            // The adapter keeps the selection of goods still present, so deleted ids drop out of
            // it.
            adapter.setNewData(result.getData());
            showCounts();
        }, throwable -> {
            view.getLoadingLayout().setVisibility(View.GONE);
            view.getSwipeToLoadLayout().setRefreshing(false);
            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
        }));
    }

    /** The counts in brackets: all favourites, and the invalid ones; the boxes show the selection. */
    private void showCounts() {
        // Counts come from the adapter's current list: 4 goods with 1 invalid shows 4 and 1.
        view.getAllNumText().setText(String.valueOf(adapter.getData().size()));
        view.getInvalidNumText().setText(String.valueOf(adapter.getInvalidCount()));
        view.getAllCheckBox().setChecked(adapter.isAllSelected());
        view.getInvalidCheckBox().setChecked(adapter.isInvalidSelected());
    }
}
