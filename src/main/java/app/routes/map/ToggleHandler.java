/*
 * Handles a Boolean result by dispatching two Commands actions in order: first a ToggleAction
 * carrying that value for the label, then a LabelOffAction that turns the badge off; both read
 * timestamp from this handler.
 */
package app.routes.map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final long timestamp;
    public final RoutesMapPresenter presenter;

    public ToggleHandler(long j, RoutesMapPresenter routesMapPresenter, String str, Long l, boolean z) {
        super(1);
        this.timestamp = j;
        this.presenter = routesMapPresenter;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean throws NullPointerException here, before any dispatch.
        boolean z = bool.booleanValue();
        this.presenter.whenViewReady(new ToggleAction(this, z));
        this.presenter.whenViewReady(new LabelOffAction(this));
        return Unit.INSTANCE;
    }
}
