package app.legal.privacy;

import w.a.e_2;
import w.a0.c.x;

public final class TermsAndConditionsScreenFactory implements l4.a.i.a<TermsAndConditionsScreen> {
    @Override
    /* redirect to: app.legal.privacy.TermsAndConditionsPresenter */
    public e_2<? extends TermsAndConditionsScreen> a(String name) {
        // The name argument is ignored, so every request resolves to TermsAndConditionsPresenter.
        return x.a(TermsAndConditionsPresenter.class);
    }
}
