package app.route.search;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;

public final class OpenEmptyRoute extends w.a0.c.l implements w.a0.b.l {
	public static final OpenEmptyRoute INSTANCE;
	
	public OpenEmptyRoute() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		RestoreStateListener listener = (RestoreStateListener) o;
		// A new empty Bundle each time, so the listener restores with no saved keys.
		listener.restoreState(new Bundle());
		return w.t.a;
	}
	
	static {
		OpenEmptyRoute instance = new OpenEmptyRoute();
		INSTANCE = instance;
	}
}
