/*
 * Singleton presenter callback whose only effect is calling loadFirstRoute on the
 * FollowingPresenterImpl it is given.
 */
package app.following;

import app.following2.FollowingPresenterImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationReset extends Lambda implements Function1 {
    public static final NavigationReset instance = new NavigationReset();

    public NavigationReset() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        // A non-FollowingPresenterImpl argument fails the cast above with ClassCastException, and
        // a null one fails this check.
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        followingPresenterImpl.loadFirstRoute();
        return Unit.INSTANCE;
    }
}
