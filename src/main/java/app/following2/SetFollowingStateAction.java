/*
 * Pushes a stored following flag to a FollowingView. The boxed Boolean is unboxed for
 * setFollowingState(boolean), so a null value would throw; readArguments null-checks the value
 * before building this action.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFollowingStateAction extends Lambda implements Function1 {

	public final Boolean value;

	public SetFollowingStateAction(final Boolean follow) {
		super(1);
		value = follow;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.setFollowingState(value);
		return Unit.INSTANCE;
	}
}
