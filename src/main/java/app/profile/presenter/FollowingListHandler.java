/*
 * Callback for a list of follow directions. It flips the presenter's resultFlag and sets following
 * when the list contains FOLLOWING. It pushes that state to the view and, when the user is not
 * followed, starts the follow request.
 */
package app.profile.presenter;

import app.model.FollowDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FollowingListHandler extends Lambda<Unit> implements Function1<List<? extends FollowDirection>, Unit> {
    public final ProfilePresenter owner;

    public FollowingListHandler(ProfilePresenter p) {
        super(1);
        this.owner = p;
    }

    @Override
    public Unit invoke(List<? extends FollowDirection> followings) {
        // Each delivery flips the flag, so two deliveries restore its original value.
        this.owner.resultFlag = !owner.resultFlag;
        owner.following = followings.contains(FollowDirection.FOLLOWING);
        owner.whenViewReady(view -> {
            view.setFollowing(owner.following);
            return Unit.INSTANCE;
        });
        // When the list lacks FOLLOWING, refreshFollowing sends startFollowing, and
        // ToggleFollowing later sets following to true.
        if (!owner.following) {
            owner.refreshFollowing();
        }

        return Unit.INSTANCE;
    }

}
