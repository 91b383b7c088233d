/*
 * Holds two shared, stateless callbacks that each take a MyProfileNavigator and open one profile
 * screen with a fresh empty Bundle. SHOW_POLICIES (lambdaId 0) calls showPolicies, and
 * SHOW_ACCOUNT (lambdaId 1) calls showAccount.
 */
package unnamed;

import android.os.Bundle;
import app.profile.myprofile.MyProfileNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleSetter extends Lambda implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            MyProfileNavigator navigator = (MyProfileNavigator) o;
            // Throws if the navigator is null, before any screen is opened.
            Intrinsics.checkNotNullParameter(navigator, "$receiver");
            // A new Bundle is built on each call, so no arguments are shared between navigations.
            navigator.showAccount(new Bundle());
        } else {
            MyProfileNavigator navigator = (MyProfileNavigator) o;
            Intrinsics.checkNotNullParameter(navigator, "$receiver");
            navigator.showPolicies(new Bundle());
        }
        return unit;
    }

    public BundleSetter(int i) {
        super(1);
        this.lambdaId = i;
    }
}
