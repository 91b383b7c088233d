package unnamed;

import android.os.Bundle;
import app.profile.myprofile.MyProfileNavigator;
import w.a0.c.j;
import w.a0.c.l;

/**
 * Two shared navigation actions on a MyProfileNavigator: SHOW_POLICIES opens policies and
 * SHOW_ACCOUNT opens the account screen.
 */
public final class BundleSetter extends l implements w.a0.b.l {
    public static final BundleSetter SHOW_POLICIES;
    public static final BundleSetter SHOW_ACCOUNT;
    public final int lambdaId;

    static {
        int i = 0;
        SHOW_POLICIES = new BundleSetter(i);
        int i2 = 1;
        SHOW_ACCOUNT = new BundleSetter(i2);
    }

    @Override
    public final Object invoke(Object o) {
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            MyProfileNavigator navigator = (MyProfileNavigator) o;
            j.e(navigator, "$receiver");
            // Each call passes a new empty Bundle, so nothing from an earlier call carries over.
            navigator.showAccount(new Bundle());
        } else {
            MyProfileNavigator navigator = (MyProfileNavigator) o;
            j.e(navigator, "$receiver");
            navigator.showPolicies(new Bundle());
        }
        return unit;
    }

    public BundleSetter(int i) {
        super(1);
        this.lambdaId = i;
    }
}
