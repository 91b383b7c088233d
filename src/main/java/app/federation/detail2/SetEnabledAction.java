/*
 * View action that carries one boolean and passes it to OptionsView.setEnabled when run. The flag
 * is fixed at construction, so a fresh instance is built for each change.
 */
package app.federation.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledAction extends Lambda<Unit> implements Function1<OptionsView, Unit> {

    public final boolean enabled;

    public SetEnabledAction(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(OptionsView receiver) {
        OptionsView view = receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }
}
