/*
 * Stateless view action that calls showEmpty on the FollowingView; OnErrorLambda reuses its shared
 * INSTANCE.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowEmptyViewAction extends Lambda implements Function1 {
    public static final ShowEmptyViewAction INSTANCE = new ShowEmptyViewAction();

    public ShowEmptyViewAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other receiver type fails this cast.
        FollowingView view = (FollowingView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showEmpty();
        return Unit.INSTANCE;
    }
}
