/*
 * View action that clears the follow indicator by calling setFollowing(false). Its one static
 * instance is queued by UnfollowCompletedAction after a stop-following request completes.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideFollowingAction extends Lambda<Unit> implements Function1<ProfileView, Unit> {

    public static final HideFollowingAction INSTANCE;

    @Override
    public Unit invoke(ProfileView view) {
        view.setFollowing(false);
        return Unit.INSTANCE;
    }

    public HideFollowingAction() {
        super(1);
    }

    static {
        HideFollowingAction foo = new HideFollowingAction();
        INSTANCE = foo;
    }
}
