/*
 * The calls a presenter makes back on its view: show or hide loading, and report a failure.
 */
package com.dtk.lib_base.mvp;

public interface BaseView {

    void showLoading(String msg);

    void hideLoading();

    void onError(Throwable throwable);
}
