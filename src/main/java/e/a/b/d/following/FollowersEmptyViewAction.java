/*
 * Stateless view action that calls showEmpty on the FollowingView; loadFollowed sends its shared
 * INSTANCE when the followers request fails.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowersEmptyViewAction extends Lambda implements Function1 {
    public static final FollowersEmptyViewAction INSTANCE = new FollowersEmptyViewAction();

    public FollowersEmptyViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other receiver type fails this cast with ClassCastException.
        FollowingView view = (FollowingView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showEmpty();
        return Unit.INSTANCE;
    }
}
