/*
 * Action1 whose call ignores its argument, for places that require a callback.
 */
package ru.lanlerix.rxloader.stubs;

import rx.functions.Action1;

public class StubAction<T> implements Action1<T> {

    @Override
    public void call(T t) {
        // Do nothing
    }
}
