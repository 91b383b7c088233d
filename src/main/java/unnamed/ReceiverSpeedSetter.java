/*
 * Function1 that pushes a follower count to a ProfileView through showRating: kind 0 shows one
 * less than the user's numFollowedBy, and kind 1 shows it unchanged.
 */
package unnamed;

import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.ProfileView;
import app.profile.presenter.UnfollowCompletedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Target must be an UnfollowCompletedAction. The follower count comes from its presenter's user at call
 * time.
 */
public final class ReceiverSpeedSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ProfileView profileView = (ProfileView) obj;
                Intrinsics.checkNotNullParameter(profileView, "$receiver");
                // Example: with numFollowedBy at 10, kind 0 shows 9. The count on the user is not
                // changed; only the shown value is reduced.
                profileView.showRating(ProfilePresenter.getUser(((UnfollowCompletedAction) target).presenter).numFollowedBy - 1);
                return tVar;
            case 1:
                ProfileView profileView2 = (ProfileView) obj;
                Intrinsics.checkNotNullParameter(profileView2, "$receiver");
                // Kind 1 shows 10 for the same user. getUser is a static call that takes the
                // presenter.
                profileView2.showRating(ProfilePresenter.getUser(((UnfollowCompletedAction) target).presenter).numFollowedBy);
                return tVar;
        }
        throw null;
    }

    public ReceiverSpeedSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
