/*
 * RxJava predicate that passes every recorder state except IDLE, shared as one stateless INSTANCE.
 */
package app.main;

import app.model.RecorderState;
import io.reactivex.functions.Predicate;

public final class IdleFilter implements Predicate {
    public static final IdleFilter INSTANCE = new IdleFilter();

    @Override
    public boolean test(Object o) {
        // An argument of any other type throws ClassCastException here.
        RecorderState state = (RecorderState) o;
        return state != RecorderState.IDLE;
    }
}
