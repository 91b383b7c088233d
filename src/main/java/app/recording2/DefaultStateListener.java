package app.recording2;

import app.model.RecorderState;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Fallback listener for TrackRecorder mask bit 2; it returns t.a and changes no state.
 */
public final class DefaultStateListener extends l implements w.a0.b.l {
	public static final DefaultStateListener INSTANCE = new DefaultStateListener();

	@Override
	public Object invoke(Object it) {
		j.e((RecorderState) it, "it");
		return t.a;
	}

	public DefaultStateListener() {
		super(1);
	}
}
