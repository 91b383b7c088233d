/*
 * View action that shows the presenter's followingList on the FollowingView.
 */
package e.a.b.d.following;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFollowingViewAction extends Lambda implements Function1 {
    public final FollowingPresenterImpl presenter;

    public ShowFollowingViewAction(FollowingPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        FollowingView view = (FollowingView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // Reads the field when invoked, not when built, so the view gets the list as it stands at
        // that moment: the same List object the presenter keeps changing.
        view.showFollowing(this.presenter.followingList);
        return Unit.INSTANCE;
    }
}
