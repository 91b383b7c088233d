/*
 * Stateless function that gives a RestoreStateListener a new empty Bundle through restoreState and
 * returns Unit; it behaves like ShowBundleAction, and one shared instance is enough because it
 * keeps no fields.
 */
package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.RestoreStateListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowEmptyBundleAction extends Lambda<Unit> implements Function1<RestoreStateListener, Unit> {
	public static final ShowEmptyBundleAction instance = new ShowEmptyBundleAction();

	public ShowEmptyBundleAction() {
		super(1);
	}

	@Override
	public final Unit invoke(RestoreStateListener restoreStateListener) {
		Bundle bundle = new Bundle();

		restoreStateListener.restoreState(bundle);
		return Unit.INSTANCE;
	}
}
