/*
 * Sends the presenter's routes to a FollowingView. It reads the set when invoked rather than when
 * created, and toList hands over a copy, so later changes to the set do not alter the list the
 * view already holds.
 */
package app.following2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class UpdateRoutesAction extends Lambda implements Function1 {

	public final FollowingPresenterImpl presenter;

	public UpdateRoutesAction(final FollowingPresenterImpl presenter) {
		super(1);
		this.presenter = presenter;
	}

	@Override
	public Object invoke(final Object o) {
		final FollowingView $receiver = (FollowingView) o;
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		$receiver.showRoutes(CollectionsKt.toList(presenter.routes));
		return Unit.INSTANCE;
	}
}
