package com.bramerix.steward.retrofit;

import com.bramerix.steward.util.T;

import rx.Subscriber;

/**
 * One request's answer: onSuccess with the bean, onFailure when the request itself fails, and
 * onFinish last in either case.
 */
public abstract class ApiCallback<M> extends Subscriber<M> {

    public abstract void onSuccess(M model);

    public abstract void onFinish();

    public void onFailure(String msg) {
        T.show(msg);
    }

    @Override
    public void onNext(M model) {
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
        onFinish();
    }

    @Override
    public void onCompleted() {
        onFinish();
    }
}
