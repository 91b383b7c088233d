/*
 * View action that passes a captured flag to FollowingView.setFollowed; OnFollowedChangedLambda
 * creates one per value.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFollowedViewAction extends Lambda implements Function1 {
    public final boolean followed;

    public SetFollowedViewAction(boolean followed) {
        super(1);
        // The flag is final, so each new value needs a new instance.
        this.followed = followed;
    }

    @Override
    public Object invoke(Object obj) {
        FollowingView view = (FollowingView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setFollowed(this.followed);
        return Unit.INSTANCE;
    }
}
