/*
 * No-argument callback that replaces the presenter's POI pictures with the given list, then queues
 * a RoutePoisEditedAction for when the router is ready.
 */
package app.almevel;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceRoutePoisAction extends Lambda implements Function0 {
    public final PoiEditPresenter presenter;
    public final List pois;

    public ReplaceRoutePoisAction(PoiEditPresenter poiEditPresenter, List list) {
        super(0);
        this.presenter = poiEditPresenter;
        this.pois = list;
    }

    @Override
    public Object invoke() {
        // Clearing and refilling keeps the POI's own pictures list instance rather than replacing
        // it.
        this.presenter.requirePoi().pictures.clear();
        this.presenter.requirePoi().pictures.addAll(this.pois);
        this.presenter.whenRouterReady(new RoutePoisEditedAction(this));
        return Unit.INSTANCE;
    }
}
