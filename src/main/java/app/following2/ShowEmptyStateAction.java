/*
 * Stateless action that calls showEmpty on a FollowingView; the presenter queues it after
 * updateRoutes when a loaded batch is empty.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowEmptyStateAction extends Lambda implements Function1 {

	public static final ShowEmptyStateAction INSTANCE = new ShowEmptyStateAction();

	public ShowEmptyStateAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.showEmpty();
		return Unit.INSTANCE;
	}
}
