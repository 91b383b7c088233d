/*
 * Takes the landmark key from the LandmarkClickAction holder and queues a LandmarkBundleAction
 * carrying it until the presenter's router is ready.
 */
package app.map.actions;

import app.routes.map.LandmarkBundleAction;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendKeyAction extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final LandmarkClickAction $holder;

    public SendKeyAction(LandmarkClickAction landmarkClickAction) {
        super(1);
        this.$holder = landmarkClickAction;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // The key is read when the presenter runs this action, not when it is built, so it
        // reflects the holder's landmark at that moment.
        String str = this.$holder.landmark.key;
        routesMapPresenter.whenRouterReady(new LandmarkBundleAction(str));
        return Unit.INSTANCE;
    }
}
