/*
 * Each register scans the object's public methods for Subscribe, opens one filtered subscription
 * per method on a shared subject and keeps them together under the object; unregister disposes
 * them all. post pushes into the subject, which delivers only to subscriptions open at that
 * moment.
 */
package com.telnono.common.rxbus2;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus. post hands an event to every {@link Subscribe} method of the registered
 * objects whose parameter type the event is an instance of, on the thread its threadMode names.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets post be called from several threads at once while keeping onNext calls one
     * at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscribers = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        CompositeDisposable disposables = new CompositeDisposable();
        for (Method method : subscriber.getClass().getMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.getParameterTypes().length != 1) {
                continue;
            }
            // ofType tests with isInstance, so a method taking Object receives every event.
            Observable<?> events = bus.ofType(method.getParameterTypes()[0]);
            if (subscribe.threadMode() == ThreadMode.MAIN) {
                events = events.observeOn(AndroidSchedulers.mainThread());
            }
            // An exception from the method ends this subscription and goes to RxJavaPlugins' error
            // handler.
            disposables.add(events.subscribe(event -> method.invoke(subscriber, event)));
        }
        // A second register of the same object replaces its entry, so unregister then disposes
        // only the newer set.
        subscribers.put(subscriber, disposables);
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables = subscribers.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
