package app.main;

import app.model.RecorderState;

/**
 * Passes every state except IDLE. A non-RecorderState argument makes the cast throw.
 */
public final class IdleFilter implements o4.a.w.g {
    public static final IdleFilter INSTANCE = new IdleFilter();

    @Override
    public boolean a(Object o) {
        RecorderState state = (RecorderState) o;
        return state != RecorderState.IDLE;
    }
}
