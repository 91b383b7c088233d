/*
 * RxJava predicate SplashPresenter uses to keep a RecorderState only when it is not IDLE; a null
 * state fails the not-null check rather than passing.
 */
package feature.splash;

import app.model.RecorderState;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NotIdleFilter<T> implements Predicate {
    public static final NotIdleFilter INSTANCE = new NotIdleFilter<>();

    @Override
    public boolean test(Object obj) {
        RecorderState recorderState = (RecorderState) obj;
        Intrinsics.checkNotNullParameter(recorderState, "it");
        return recorderState != RecorderState.IDLE;
    }
}
