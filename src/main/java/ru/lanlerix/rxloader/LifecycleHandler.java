/*
 * Contract producing load and reload transformers keyed by id, and clearing them.
 */
package ru.lanlerix.rxloader;

import rx.Observable;

public interface LifecycleHandler {

    <T> Observable.Transformer<T, T> load(int viewId);

    <T> Observable.Transformer<T, T> reload(int uniqueId);

    void clear(int uniqueId);

}
