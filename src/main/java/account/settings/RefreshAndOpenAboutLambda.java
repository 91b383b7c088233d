package account.settings;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Drawer section 2 of the settings screen: closes the drawer, then hands a new empty bundle to the
 * router's destroy.
 */
public final class RefreshAndOpenAboutLambda extends Lambda implements Function1 {
    public final SettingsPresenter presenter;

    public RefreshAndOpenAboutLambda(SettingsPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object obj) {
        DestroyListener listener = (DestroyListener) obj;
        Intrinsics.checkNotNullParameter(listener, "$receiver");
        presenter.whenViewReady(ReloadAndOpenLambda.RESET_SETTINGS);
        listener.destroy(new Bundle());
        return Unit.INSTANCE;
    }
}
