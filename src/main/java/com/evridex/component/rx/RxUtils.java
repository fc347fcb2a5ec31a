/*
 * Collects Rx subscriptions in one static CompositeDisposable that lives for the whole process.
 */
package com.evridex.component.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxUtils {

    private static CompositeDisposable disposables = new CompositeDisposable();

    public static void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * CompositeDisposable.remove also disposes the subscription it removes. A null argument is
     * ignored.
     */
    public static void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.remove(disposable);
        }
    }
}
