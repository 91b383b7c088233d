/*
 * Installs a retry listener on a FollowingView. It keeps the ErrorSubscriber so that each new
 * ReloadAction can reach the presenter through it and rerun subscribeRoutes.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetRetryListenerAction extends Lambda implements Function1 {

	public final FollowingPresenterImpl.ErrorSubscriber callback;

	public SetRetryListenerAction(final FollowingPresenterImpl.ErrorSubscriber callback) {
		super(1);
		this.callback = callback;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.setRetryListener(new ReloadAction(this));

		return Unit.INSTANCE;
	}
}
