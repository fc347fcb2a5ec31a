package com.evridex.component.rx;

import io.reactivex.disposables.a;
import io.reactivex.disposables.b;

public class RxUtils {

    /**
     * One static container shared across the whole process.
     */
    private static a disposables = new a();

    /**
     * Null arguments are ignored.
     */
    public static void addDisposable(b disposable) {
        if (disposable != null) {
            disposables.c(disposable);
        }
    }

    public static void removeDisposable(b disposable) {
        if (disposable != null) {
            disposables.b(disposable);
        }
    }
}
