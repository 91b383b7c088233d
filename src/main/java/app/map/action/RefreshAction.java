/*
 * A shared one-argument callback that, given a SearchRoutesMapPresenter, checks it is non-null,
 * asks it to save its state, and returns Unit.
 */
package app.map.action;

import app.routes.searchmap.SearchRoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function1 {
    /**
     * Stateless, so every caller can reuse this single instance.
     */
    public static final RefreshAction INSTANCE = new RefreshAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.saveState();
        return Unit.INSTANCE;
    }

    public RefreshAction() {
        super(1);
    }
}
