/*
 * View action that turns the follow indicator on by calling setFollowing(true). Its one static
 * instance is queued by ToggleFollowing after a start-following request completes.
 */
package app.profile.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowFollowingAction extends Lambda<Unit> implements Function1<ProfileView, Unit> {

    public static final ShowFollowingAction INSTANCE;

    @Override
    public Unit invoke(ProfileView view) {
        view.setFollowing(true);
        return Unit.INSTANCE;
    }

    public ShowFollowingAction() {
        super(1);
    }

    static {
        ShowFollowingAction bar = new ShowFollowingAction();
        INSTANCE = bar;
    }
}
