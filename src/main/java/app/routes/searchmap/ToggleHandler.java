/*
 * Handles a Boolean result by dispatching two actions in order: first a LabelAction with that
 * value, then a ClearLabelAction that turns the search hint off; both read timestamp from this
 * handler.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final long timestamp;
    public final SearchRoutesMapPresenter presenter;

    public ToggleHandler(long j, SearchRoutesMapPresenter searchRoutesMapPresenter, String str, Long l, boolean z) {
        super(1);
        this.timestamp = j;
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean throws NullPointerException here, before any dispatch.
        boolean z = bool.booleanValue();
        this.presenter.whenViewReady(new LabelAction(this, z));
        this.presenter.whenViewReady(new ClearLabelAction(this));
        return Unit.INSTANCE;
    }
}
