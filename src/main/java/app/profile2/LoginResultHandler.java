package app.profile2;

import android.os.Bundle;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Handles a login result bundle and refreshes the profile only on success.
 */
public final class LoginResultHandler extends l implements w.a0.b.l {
    public final ProfileScreen presenter;

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((Bundle) obj);
        return t.a;
    }

    public final void invoke(Bundle bundle) {
        j.e(bundle, "it");
        // A missing "result" key counts as false, so no refresh happens.
        if (bundle.getBoolean("result", false)) {
            this.presenter.withPresenter(RefreshAction.INSTANCE);
        }
    }

    public LoginResultHandler(ProfileScreen profileScreen) {
        super(1);
        this.presenter = profileScreen;
    }
}
