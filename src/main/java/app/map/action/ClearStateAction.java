/*
 * A shared, stateless one-argument callback that, when run against a SearchRoutesMapPresenter,
 * asks it to save its state and returns Unit, so it can be passed anywhere a Kotlin Function1 is
 * expected.
 */
package app.map.action;

import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.saveState();
        return Unit.INSTANCE;
    }

    public ClearStateAction() {
        super(1);
    }
}
