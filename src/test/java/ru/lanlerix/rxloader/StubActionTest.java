/*
 * Checks that StubAction and StubAction0 can fill the onNext, onError and onCompleted slots of
 * subscribe without affecting the stream.
 */
package ru.lanlerix.rxloader;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import ru.lanlerix.rxloader.stubs.StubAction;
import ru.lanlerix.rxloader.stubs.StubAction0;
import rx.Observable;

public class StubActionTest {

    @Test
    public void stubsStandInForCallbacksAndDoNothing() {
        List<Integer> seen = new ArrayList<>();
        // doOnNext records each item before it reaches the stub, so seen shows that both values
        // passed through.
        Observable.just(1, 2).doOnNext(seen::add)
                .subscribe(new StubAction<>(), new StubAction<Throwable>(), new StubAction0());
        // With a stub given as onError, subscribing to an error stream returns without throwing.
        Observable.<Integer>error(new IllegalStateException())
                .subscribe(new StubAction<>(), new StubAction<Throwable>(), new StubAction0());
        assertEquals(List.of(1, 2), seen);
    }
}
