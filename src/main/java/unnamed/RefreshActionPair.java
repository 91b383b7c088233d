/*
 * Lets callers pass a ProfileView update as a one-argument function returning Unit. The chosen
 * instance decides which view call is made, and each invoke checks the receiver before making it.
 */
package unnamed;

import app.profile.presenter.ProfileView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two shared instances for a ProfileView: REFRESH_A (0) calls hideProgress (the no-routes-yet
 * state), REFRESH_B (1) calls showEmpty (the error state).
 */
public final class RefreshActionPair extends Lambda implements Function1 {
    public static final RefreshActionPair REFRESH_A;
    public static final RefreshActionPair REFRESH_B;
    /**
     * Values other than 0 and 1 reach throw null.
     */
    public final int opcode;

    public RefreshActionPair(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            // Casts before the null check, so a non-ProfileView argument throws ClassCastException
            // and a null one fails the check.
            case 0: {
                Intrinsics.checkNotNullParameter((ProfileView)object, "$receiver");
                ((ProfileView)object).hideProgress();
                return t2;
            }
            // Opcode 1 falls out of the switch to showEmpty.
            case 1: 
        }
        Intrinsics.checkNotNullParameter((ProfileView)object, "$receiver");
        ((ProfileView)object).showEmpty();
        return t2;
    }

    static {
        // Both shared instances are built at class initialization and carry only their opcode.
        REFRESH_A = new RefreshActionPair(0);
        REFRESH_B = new RefreshActionPair(1);
    }
}
