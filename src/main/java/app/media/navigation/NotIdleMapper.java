/*
 * RxJava mapper that turns a recorder state into true for every state except IDLE; the presenter
 * applies it to the first route state to learn whether recording is active.
 */
package app.media.navigation;

import app.model.RecorderState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class NotIdleMapper<T, R> implements Function<RecorderState, Boolean> {
    public static final NotIdleMapper INSTANCE = new NotIdleMapper();

    @Override
    public Boolean apply(RecorderState recorderState) {
        RecorderState state = recorderState;
        Intrinsics.checkNotNullParameter(state, "it");
        return state != RecorderState.IDLE;
    }
}
