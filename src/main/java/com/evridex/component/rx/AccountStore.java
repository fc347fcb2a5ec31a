package com.evridex.component.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus (login state, theme, single-login notices...): post() hands an event to
 * every current subscriber of its type.
 */
public class AccountStore {
    private static volatile AccountStore instance;
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static AccountStore getInstance() {
        if (instance == null) {
            synchronized (AccountStore.class) {
                if (instance == null) {
                    instance = new AccountStore();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
