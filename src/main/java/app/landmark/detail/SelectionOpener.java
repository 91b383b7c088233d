/*
 * A Kotlin function object that holds an index. Run against a route detail presenter, it queues a
 * MediaListSender for that presenter and index, to run once the presenter's router is ready.
 */
package app.landmark.detail;

import app.landmarks.view.routedetail.MediaListSender;
import app.landmarks.view.routedetail.RouteDetailPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionOpener extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public final int index;

    public SelectionOpener(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Unit invoke(RouteDetailPresenter presenter) {

        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The index is fixed at construction, so each selection needs its own SelectionOpener
        // rather than a shared instance.
        int index = this.index;
        presenter.whenRouterReady(new MediaListSender(presenter, index));
        return Unit.INSTANCE;
    }
}
