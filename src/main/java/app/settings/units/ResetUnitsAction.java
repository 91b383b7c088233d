package app.settings.units;

import account.settings.BindLanguageLambda;
import account.settings.SettingsPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Changes no preference; only rebinds the language display once the settings view is ready.
 * Shared, since it holds no state.
 */
public final class ResetUnitsAction extends l implements w.a0.b.l {
    public static final ResetUnitsAction INSTANCE = new ResetUnitsAction();

    public ResetUnitsAction() {
        super(1);
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        j.e(settingsPresenter, "$receiver");
        settingsPresenter.whenViewReady(new BindLanguageLambda(settingsPresenter));
        return t.a;
    }
}
