/*
 * Boolean callback that wraps each value it receives in a new SetFollowedViewAction for the
 * FollowingView.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnFollowedChangedLambda extends Lambda implements Function1 {
    public final FollowingPresenterImpl $comp_app_regularFlavor;

    public OnFollowedChangedLambda(FollowingPresenterImpl followingPresenterImpl) {
        super(1);
        this.$comp_app_regularFlavor = followingPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        // A null Boolean throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.$comp_app_regularFlavor.whenViewReady(new SetFollowedViewAction(booleanValue));
        return Unit.INSTANCE;
    }
}
