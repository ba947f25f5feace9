/*
 * Action0 whose call does nothing, for places requiring a no-argument callback.
 */
package ru.lanlerix.rxloader.stubs;

import rx.functions.Action0;

public class StubAction0 implements Action0 {

    @Override
    public void call() {
        // Do nothing
    }
}
