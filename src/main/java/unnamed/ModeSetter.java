/*
 * Holds three shared callbacks that each take a RoutesListPresenter and call reloadGroup with a
 * fixed group number: RELOAD_FIRST passes 0, RELOAD_SECOND 1 and RELOAD_THIRD 2. The argument
 * equals the constant's lambdaId, set once in the static block. The constants hold no other state,
 * so one instance can be reused for any presenter.
 */
package unnamed;

import app.map.view.RoutesListPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeSetter extends Lambda implements Function1 {
    public static final ModeSetter RELOAD_FIRST;
    public static final ModeSetter RELOAD_SECOND;
    public static final ModeSetter RELOAD_THIRD;
    public final int lambdaId;

    static {
        int i = 0;
        RELOAD_FIRST = new ModeSetter(i);
        int i2 = 1;
        RELOAD_SECOND = new ModeSetter(i2);
        int i3 = 2;
        RELOAD_THIRD = new ModeSetter(i3);
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                if (this.lambdaId != 2) {
                    // Only a lambdaId outside 0 to 2 reaches this throw null.
                    throw null;
                }
                RoutesListPresenter presenter = (RoutesListPresenter) o;
                // Throws if the presenter is null, before reloadGroup runs.
                Intrinsics.checkNotNullParameter(presenter, "$receiver");
                presenter.reloadGroup(2);
            } else {
                RoutesListPresenter presenter = (RoutesListPresenter) o;
                Intrinsics.checkNotNullParameter(presenter, "$receiver");
                presenter.reloadGroup(1);
            }
        } else {
            RoutesListPresenter presenter = (RoutesListPresenter) o;
            Intrinsics.checkNotNullParameter(presenter, "$receiver");
            presenter.reloadGroup(0);
        }
        return unit;
    }

    public ModeSetter(int i) {
        super(1);
        this.lambdaId = i;
    }
}
