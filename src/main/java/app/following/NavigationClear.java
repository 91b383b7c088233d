/*
 * Singleton presenter callback that asks for NavigateToRecordsAction on the router registered
 * under the RestoreStateListener type, the same type NavigationBarConfig uses for ordinal 0.
 */
package app.following;

import app.landmarks.callback.RestoreStateListener;
import app.following2.FollowingPresenterImpl;
import app.following2.NavigateToRecordsAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationClear extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance can serve every call.
     */
    public static final NavigationClear instance = new NavigationClear();

    public NavigationClear() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        // A null or non-FollowingPresenterImpl argument fails before this request is made.
        followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), NavigateToRecordsAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
