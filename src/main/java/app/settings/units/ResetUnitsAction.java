package app.settings.units;

import unnamed.ReceiverDataSetter;
import account.settings.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Changes no preference; only rebinds the map type display once the settings view is ready.
 * Shared, since it holds no state.
 */
public final class ResetUnitsAction extends Lambda implements Function1 {
    public static final ResetUnitsAction INSTANCE = new ResetUnitsAction();

    public ResetUnitsAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        settingsPresenter.whenViewReady(new ReceiverDataSetter(1, settingsPresenter));
        return Unit.INSTANCE;
    }
}
