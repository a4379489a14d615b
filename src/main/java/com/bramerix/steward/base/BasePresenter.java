/*
 * Links a view to the service API and runs its requests. attachView stores the view and builds
 * ApiStores with Retrofit, Gson and the RxJava adapter against Constant.SERVER. It must run before
 * any request, because apiStores is null until then. addSubscription runs each call on the io
 * scheduler, delivers its answers on the main looper and keeps it in one CompositeSubscription.
 * detachView drops the view and unsubscribes every request still tracked.
 */
package com.bramerix.steward.base;

import android.os.Handler;
import android.os.Looper;

import com.bramerix.steward.consts.Constant;
import com.bramerix.steward.retrofit.ApiStores;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and the API; requests run on the io scheduler and answer on the main looper.
 */
public class BasePresenter<V> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Schedulers.from wraps Handler.post as an Executor, so each emission observed on MAIN_THREAD
     * is queued onto the UI thread.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    public V mvpView;
    protected ApiStores apiStores;
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        // Each attachView builds a new Retrofit instance and a new ApiStores proxy; nothing is
        // shared between presenters.
        apiStores = new Retrofit.Builder()
                .baseUrl(Constant.SERVER)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiStores.class);
    }

    public void detachView() {
        this.mvpView = null;
        // Unsubscribing cancels requests still in flight, so their callbacks do not fire after the
        // screen is gone.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    public <M> void addSubscription(Observable<M> observable, Subscriber<M> subscriber) {
        // Created lazily, so a presenter that never sends a request allocates no composite.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn moves onNext,
        // onError and onCompleted back onto it.
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(MAIN_THREAD)
                .subscribe(subscriber));
    }
}
