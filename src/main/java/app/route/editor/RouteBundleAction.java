/*
 * Passes a route id on to a PauseListener: it copies only the routeId entry from the captured
 * bundle into a new bundle and calls pause with it.
 */
package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.PauseListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteBundleAction extends Lambda<Unit> implements Function1<PauseListener, Unit> {
	public final Bundle bundle;

	public RouteBundleAction(Bundle bundle) {
		super(1);
		this.bundle = bundle;
	}

	@Override
	public final Unit invoke(PauseListener pauseListener) {
		Bundle result = new Bundle();

		// If the source has no routeId, getLong returns 0, so the listener always receives a
		// routeId key.
		result.putLong("routeId", this.bundle.getLong("routeId"));
		pauseListener.pause(result);
		return Unit.INSTANCE;
	}
}
