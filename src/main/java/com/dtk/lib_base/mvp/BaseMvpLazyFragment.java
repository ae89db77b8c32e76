/*
 * A ViewPager page that records its visibility in setUserVisibleHint and calls lazyLoad each time
 * the page turns visible. The hint can arrive before onCreateView, so isVisibleToUser and
 * isPrepared are left for lazyLoad to check, and repeated showings call it again.
 */
package com.dtk.lib_base.mvp;

/** A ViewPager page that loads once it is both prepared (its view made) and shown to the user. */
public abstract class BaseMvpLazyFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> {

    protected boolean isVisibleToUser;
    protected boolean isPrepared;

    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }
}
