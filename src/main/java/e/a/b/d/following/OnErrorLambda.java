/*
 * Error callback that ignores the ApiException content and sends the shared ShowEmptyViewAction,
 * so any failure shows the empty state.
 */
package e.a.b.d.following;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnErrorLambda extends Lambda implements Function1 {
    public final FollowingPresenterImpl $comp_app_regularFlavor;

    public OnErrorLambda(FollowingPresenterImpl followingPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = followingPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        // Only the null check reads the exception; an argument that is not an ApiException fails
        // the cast.
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        this.$comp_app_regularFlavor.whenViewReady(ShowEmptyViewAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
