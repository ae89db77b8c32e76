/*
 * Ties a presenter to the fragment's view lifetime. onCreateView inflates the layout, binds views,
 * creates the presenter and attaches the fragment to it as its view, then calls initView.
 * onDestroyView detaches the presenter, which cancels its requests, before unbinding. The loading
 * hooks do nothing, and an error shows a short toast.
 */
package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment
        implements BaseView {

    private P presenter;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public P getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The presenter is made after ButterKnife binds and is attached before initView, so
        // initView can use both the bound views and a presenter that already has its view.
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked, so a subclass must itself implement V for the presenter's
            // calls on the view to work.
            presenter.attachView((V) this);
        }
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching first clears the presenter's requests and view, so no late answer reaches
            // views that ButterKnife is about to unbind.
            presenter.detachView();
        }
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        // getContext is null once the fragment is detached, so a late error is dropped instead of
        // toasted.
        if (getContext() != null) {
            Toast.makeText(getContext(), "网络异常，请下拉刷新重试", Toast.LENGTH_SHORT).show();
        }
    }
}
