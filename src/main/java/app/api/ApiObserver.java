package app.api;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * onNext hands the value on to onSuccess and onError hands the error on to onFailure, so a caller
 * overrides either pair; every callback does nothing unless overridden.
 */
public abstract class ApiObserver<T> {
    public void onSubscribe(Disposable d) {
    }

    public void onNext(T t) {
        onSuccess(t);
    }

    public void onError(@NonNull Throwable e) {
        onFailure(e);
    }

    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(@NonNull Throwable e) {
    }
}
