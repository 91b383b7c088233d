/*
 * Stateless one-argument function that null-checks a FollowingView receiver, calls its hideLoading
 * and returns Unit. Because it holds no state, the single INSTANCE can be shared by every caller.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HideLoadingAction extends Lambda implements Function1 {

	public static final HideLoadingAction INSTANCE = new HideLoadingAction();

	public HideLoadingAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.hideLoading();
		return Unit.INSTANCE;
	}
}
