/*
 * Function object that reads the boolean "result" from a Bundle. Only when that value is true does
 * it ask its ProfileScreen to run RefreshAction, which calls onRefresh on the presenter. A missing
 * key counts as false, so nothing is refreshed.
 */
package app.profile2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginResultHandler extends Lambda implements Function1 {
    public final ProfileScreen presenter;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "it");
        if (bundle.getBoolean("result", false)) {
            this.presenter.withPresenter(RefreshAction.INSTANCE);
        }
    }

    public LoginResultHandler(ProfileScreen profileScreen) {
        super(1);
        this.presenter = profileScreen;
    }
}
