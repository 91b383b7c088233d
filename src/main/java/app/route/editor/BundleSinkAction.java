/*
 * Single-argument Kotlin function that hands an empty Bundle to a CreateListener's create method
 * and returns Unit; one shared instance is enough because it keeps no state.
 */
package app.route.editor;

import android.os.Bundle;
import app.landmarks.callback.CreateListener;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleSinkAction extends Lambda<Unit> implements Function1<CreateListener, Unit> {
	public static final BundleSinkAction instance = new BundleSinkAction();

	public BundleSinkAction() {
		super(1);
	}

	@Override
	public final Unit invoke(CreateListener createListener) {
		// A new Bundle is made on each call, so no listener sees another call's contents.
		Bundle bundle = new Bundle();

		createListener.create(bundle);
		return Unit.INSTANCE;
	}
}
