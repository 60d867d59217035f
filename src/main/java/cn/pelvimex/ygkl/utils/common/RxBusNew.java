/*
 * An event bus like RxBus with a sticky store. postSticky remembers the newest event of each class
 * and also posts it live. toObservable merges any remembered event of the requested class into the
 * returned stream, so late subscribers still receive it. One lock on the map guards storing,
 * reading and removing.
 */
package cn.pelvimex.ygkl.utils.common;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线（按类型）：postSticky的事件保留最新一个，之后的订阅者也会收到
 */
public class RxBusNew {
    private static volatile RxBusNew defaultInstance;
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    /**
     * Keyed by the event's exact runtime class, holding one entry per class; a newer sticky event
     * replaces the older one.
     */
    private final Map<Class<?>, Object> stickyEvents = new HashMap<>();

    public static RxBusNew getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBusNew.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBusNew();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        synchronized (stickyEvents) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        synchronized (stickyEvents) {
            Observable<T> observable = bus.ofType(eventType);
            // The lookup uses eventType exactly, so a stored subclass event is missed. The event
            // is captured when toObservable is called, not when the stream is subscribed.
            Object event = stickyEvents.get(eventType);
            if (event != null) {
                // Observable.just emits on subscription, so every subscriber gets the stored event
                // as well as later live posts.
                return observable.mergeWith(Observable.just(eventType.cast(event)));
            }
            return observable;
        }
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        synchronized (stickyEvents) {
            // Returns null when nothing was stored. Streams created afterwards carry only live
            // events.
            return eventType.cast(stickyEvents.remove(eventType));
        }
    }
}
