/*
 * Passes a count to ProfileView.showRating. The count comes from the user that
 * ProfilePresenter.getUser returns for the presenter held by a captured ToggleFollowing. Opcode 0
 * passes numFollowedBy as is and opcode 1 passes numFollowedBy + 1; for example, 41 becomes 42.
 */
package unnamed;

import app.profile.presenter.ProfileView;
import app.profile.presenter.ProfilePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the presenter's rating on a ProfileView; state is read on each call, so later changes are
 * seen.
 */
public final class RouteCountUpdateAction extends Lambda implements Function1 {
    /**
     * Must be a ProfilePresenter.ToggleFollowing. Its presenter field is read at invoke time.
     */
    public final Object owner;
    /**
     * Only 0 and 1 are handled; other values reach throw null.
     */
    public final int opcode;

    public RouteCountUpdateAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.owner = object;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            // Adds one to the stored count only for the value shown; the user object itself is not
            // changed here.
            case 1: {
                Intrinsics.checkNotNullParameter((ProfileView)object, "$receiver");
                ((ProfileView)object).showRating(ProfilePresenter.getUser(((ProfilePresenter.ToggleFollowing)this.owner).presenter).numFollowedBy + 1);
                return t2;
            }
            // Opcode 0 leaves the switch and shows the unchanged count.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((ProfileView)object, "$receiver");
        ((ProfileView)object).showRating(ProfilePresenter.getUser(((ProfilePresenter.ToggleFollowing)this.owner).presenter).numFollowedBy);
        return t2;
    }
}
