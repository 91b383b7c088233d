package unnamed;

import app.core.presentation.account.policy.PolicyView;
import app.profile.presenter.ProfilePresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the presenter's rating on a PolicyView; state is read on each call, so later changes are
 * seen.
 */
public final class RouteCountUpdateAction extends Lambda implements Function1 {
    public final Object owner;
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
            // Opcode 1 shows the next value, for example rating 3 shows 4; opcode 0 shows the
            // rating unchanged.
            case 1: {
                Intrinsics.checkNotNullParameter((PolicyView)object, "$receiver");
                ((PolicyView)object).showRating(ProfilePresenter.getState(((ValueHolderN)this.owner).presenter).rating + 1);
                return t2;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter((PolicyView)object, "$receiver");
        ((PolicyView)object).showRating(ProfilePresenter.getState(((ValueHolderN)this.owner).presenter).rating);
        return t2;
    }
}
