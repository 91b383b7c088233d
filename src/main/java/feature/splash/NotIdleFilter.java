package feature.splash;

import app.model.RecorderState;

import w.a0.c.j;

/**
 * Passes every recorder state except IDLE. It holds no state, so one shared instance is enough.
 */
public final class NotIdleFilter<T> implements o4.a.w.g {
    public static final NotIdleFilter INSTANCE = new NotIdleFilter<>();

    @Override
    public boolean a(Object obj) {
        RecorderState recorderState = (RecorderState) obj;
        j.e(recorderState, "it");
        return recorderState != RecorderState.IDLE;
    }
}
