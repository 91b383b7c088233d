/*
 * Error handler that, given an ApiException, asks the search presenter to run ClearStateAction,
 * which calls clearRoutes on the view.
 */
package app.routes.searchmap;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchEventAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final SearchRoutesMapPresenter presenter;

    public DispatchEventAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public Unit invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the null check touches the exception, and the same shared ClearStateAction is
        // dispatched for every error.
        this.presenter.whenViewReady(ClearStateAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
