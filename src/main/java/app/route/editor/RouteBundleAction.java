package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.PauseListener;
import w.a0.c.l;
import w.t;

public final class RouteBundleAction extends l implements w.a0.b.l<PauseListener, t> {
	public final Bundle bundle;

	public RouteBundleAction(Bundle bundle) {
		super(1);
		this.bundle = bundle;
	}

	@Override
	public final t invoke(PauseListener pauseListener) {
		Bundle result = new Bundle();

		result.putLong("routeId", this.bundle.getLong("routeId"));
		pauseListener.pause(result);
		return t.a;
	}
}
