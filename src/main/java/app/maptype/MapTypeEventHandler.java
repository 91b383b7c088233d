/*
 * One-argument function that takes an ApiException, ignores its content, and has the presenter
 * redraw the saved map type on its view through MapTypeRefreshAction.
 */
package app.maptype;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeEventHandler extends Lambda implements Function1 {
    public final MapTypePresenter presenter;

    public MapTypeEventHandler(MapTypePresenter mapTypePresenter) {
        super(1);
        this.presenter = mapTypePresenter;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for anything other than an ApiException, and the
        // check rejects null.
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        this.presenter.whenViewReady(new MapTypeRefreshAction(this.presenter));
        return Unit.INSTANCE;
    }
}
