package app.legal.privacy;

import w.a.e_2;
import w.a0.c.x;

public final class PrivacyPolicyScreenFactory implements l4.a.i.a<PrivacyPolicyScreen> {
    @Override
    /* redirect to: app.legal.privacy.PrivacyPolicyPresenter */
    public e_2<? extends PrivacyPolicyScreen> a(String name) {
        // The name argument is ignored, so every request resolves to PrivacyPolicyPresenter.
        return x.a(PrivacyPolicyPresenter.class);
    }
}
