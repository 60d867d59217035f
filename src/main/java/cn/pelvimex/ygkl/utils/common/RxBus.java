/*
 * Process-wide event bus. post pushes any object into one PublishSubject, and toObservable returns
 * a stream filtered to one type.
 */
package cn.pelvimex.ygkl.utils.common;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 事件总线：页面间的字符串消息（BaseActivity/BaseFragment的handleMessage）
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * The serialized wrapper lets several threads post without overlapping deliveries. A
     * PublishSubject reaches only current subscribers, so events posted earlier are not replayed.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getInstance() {
        // Double-checked locking; volatile makes the finished instance visible to other threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps instances of eventType and of its subclasses.
        return bus.ofType(eventType);
    }
}
