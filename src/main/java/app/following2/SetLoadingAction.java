/*
 * Carries one loading flag and applies it to a FollowingView through setLoading. subscribeRoutes
 * creates a new instance for each flag the loading handler receives.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetLoadingAction extends Lambda implements Function1 {

	public final boolean enabled;

	public SetLoadingAction(final boolean enabled) {
		super(1);
		this.enabled = enabled;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.setLoading(enabled);
		return Unit.INSTANCE;
	}
}
