/*
 * Compares an incoming count with the max-imports setting and passes BundleSender.ONE_INSTANCE or
 * ZERO_INSTANCE to the presenter's whenRouterReady.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.BundleSender;

public final class UpdateStateAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(Integer i) {
        // With max 5, a count of 3 sends ONE and a count of 6 sends ZERO; a max of -1 sends ZERO
        // for any count. A null count throws on unboxing.
        if (i.intValue() <= this.$presenter.settingsPreferences.getMaxImports() && this.$presenter.settingsPreferences.getMaxImports() != -1) {
            this.$presenter.whenRouterReady(BundleSender.ONE_INSTANCE);
        } else {
            this.$presenter.whenRouterReady(BundleSender.ZERO_INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public UpdateStateAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
