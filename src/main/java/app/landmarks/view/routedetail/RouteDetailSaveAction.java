/*
 * This navigator action opens landmark detail. It puts the presenter's loaded landmark, as a
 * Serializable, under landmark, and the presenter's recording flag under recording, in a new
 * Bundle. It then passes that Bundle to showLandmarkDetail.
 */
package app.landmarks.view.routedetail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteDetailSaveAction extends Lambda<Unit> implements Function1<RouteDetailNavigator, Unit> {
    public final RouteDetailPresenter presenter;

    public RouteDetailSaveAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(RouteDetailNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "$receiver");
        Bundle bundle = new Bundle();
        // getLandmark throws if no landmark has loaded, so this must run only after loadLandmark
        // succeeds.
        bundle.putSerializable("landmark", RouteDetailPresenter.getLandmark(this.presenter));
        bundle.putBoolean("recording", this.presenter.recording);
        navigator.showLandmarkDetail(bundle);
        return Unit.INSTANCE;
    }
}
