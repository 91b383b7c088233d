package account.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Drawer section 5, the settings screen itself: nothing to open, the drawer is only closed.
 */
public final class ReloadAndOpenLambda extends Lambda implements Function1 {
    static final Function1<SettingsView, Unit> RESET_SETTINGS = view -> {
        view.resetSettings();
        return Unit.INSTANCE;
    };

    public final SettingsPresenter presenter;

    public ReloadAndOpenLambda(SettingsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        presenter.whenViewReady(RESET_SETTINGS);
        return Unit.INSTANCE;
    }
}
