/*
 * Stateless view action that calls showEmpty on the FollowingView; loadUnfollowed sends its shared
 * INSTANCE when the following-users request fails.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingEmptyViewAction extends Lambda implements Function1 {
    public static final FollowingEmptyViewAction INSTANCE = new FollowingEmptyViewAction();

    public FollowingEmptyViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException for any other receiver.
        FollowingView view = (FollowingView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showEmpty();
        return Unit.INSTANCE;
    }
}
