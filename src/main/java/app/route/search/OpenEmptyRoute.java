/*
 * Casts its argument to RestoreStateListener and calls restoreState with a new, empty Bundle, so
 * the listener gets no saved keys; one shared INSTANCE serves every call.
 */
package app.route.search;

import android.os.Bundle;

import app.landmarks.callback.RestoreStateListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenEmptyRoute extends Lambda implements Function1 {
	public static final OpenEmptyRoute INSTANCE;
	
	public OpenEmptyRoute() {
		super(1);
	}
	
	@Override
	public Object invoke(Object o) {
		RestoreStateListener listener = (RestoreStateListener) o;
		listener.restoreState(new Bundle());
		return Unit.INSTANCE;
	}
	
	static {
		OpenEmptyRoute instance = new OpenEmptyRoute();
		INSTANCE = instance;
	}
}
