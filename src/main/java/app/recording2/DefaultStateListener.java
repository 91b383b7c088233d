package app.recording2;

import app.model.RecorderState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fallback listener for TrackRecorder mask bit 2; it returns Unit.INSTANCE and changes no state.
 */
public final class DefaultStateListener extends Lambda implements Function1 {
	public static final DefaultStateListener INSTANCE = new DefaultStateListener();

	@Override
	public Object invoke(Object it) {
		Intrinsics.checkNotNullParameter((RecorderState) it, "it");
		return Unit.INSTANCE;
	}

	public DefaultStateListener() {
		super(1);
	}
}
