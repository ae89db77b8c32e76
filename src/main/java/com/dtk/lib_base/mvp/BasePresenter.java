package com.dtk.lib_base.mvp;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Holds a presenter's view and every request it started. attachView sets the view. subscribe runs
 * a request and routes its answer or failure to the view. detachView drops the view and cancels
 * every request kept so far, and answers arriving after that are dropped by the isViewAttached
 * checks.
 */
public class BasePresenter<V extends BaseView> {

    private V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        // clear disposes the kept requests but leaves the container usable, so the presenter can
        // be attached again and start new requests; dispose would reject later additions.
        disposables.clear();
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /** Keeps a request so that detachView cancels it. */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /** Hands each answer to onNext and a failure to the view's onError, while a view is attached. */
    protected <T> void subscribe(Flowable<T> request, Consumer<T> onNext) {
        // No completion handler is given because completion needs no action, and the returned
        // Disposable is kept so that detachView can cancel the request.
        addDisposable(request.subscribe(answer -> {
            // The check runs per emission because a view may detach while a request is still
            // delivering.
            if (isViewAttached()) {
                onNext.accept(answer);
            }
        }, throwable -> {
            if (isViewAttached()) {
                getView().onError(throwable);
            }
        }));
    }
}
