/*
 * Applies a result Bundle to a route detail presenter. Two boolean flags in the bundle decide what
 * happens: the presenter is marked edited and saves its state, or it is marked edited and reloads
 * its landmark by ID. The bundle is captured when the handler is built and is read only when
 * invoke runs.
 */
package app.landmark.detail;

import android.os.Bundle;

import app.landmarks.view.routedetail.RouteDetailPresenter;
import app.model2.Landmark;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LandmarkDeleteHandler extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public final Bundle bundle;

    public LandmarkDeleteHandler(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    // A deleted landmark closes the screen, an edited one is loaded again
    @Override
    public final Unit invoke(RouteDetailPresenter presenter) {

        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Bundle bundle = this.bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.getBoolean("landmark_edited", false);

        // The delete flag is checked first, so a bundle with both flags set takes the delete path.
        // Missing keys read as false, so an empty bundle changes nothing.
        if (bundle.getBoolean("delete", false)) {

            presenter.edited = true;
            presenter.saveState();
        } else if (bundle.getBoolean("landmark_edited", false)) {

            presenter.edited = true;
            Landmark landmark = presenter.landmark;
            // A null landmark means the presenter's landmark was never set, so this throws instead
            // of reloading.
            if (landmark == null) {
                Intrinsics.throwUninitializedPropertyAccessException("landmark");
                throw null;
            }
            String landmarkID = landmark.id;
            // With a null ID the presenter stays marked edited, but nothing is reloaded.
            if (landmarkID != null) {

                presenter.loadLandmark(landmarkID);
            }
        }
        return Unit.INSTANCE;
    }
}
