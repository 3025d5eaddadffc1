package app.api;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Only onError is abstract; the other callbacks do nothing unless overridden.
 */
public abstract class ApiObserver<T> {
    public void onSubscribe(Disposable d) {
    }

    public void onNext(T t) {
    }

    public abstract void onError(@NonNull Throwable e);

    public void onComplete() {
    }
}
