/*
 * BundleForwarder builds this function with a Bundle and passes it to the host screen. Run against
 * a landmarks presenter, it calls observeLandmarks only when landmark_edited is true in that
 * bundle.
 */
package app.ui.landmarks;

import android.os.Bundle;

import app.landmarks.view.LandmarksPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LandmarkEditedSaver extends Lambda<Unit> implements Function1<LandmarksPresenter, Unit> {

    public final Bundle bundle;

    public LandmarkEditedSaver(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public final Unit invoke(LandmarksPresenter presenterType) {

        Intrinsics.checkNotNullParameter(presenterType, "$receiver");
        Bundle bundle= this.bundle;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Bundles lacking the key give false here, which leaves the presenter as it was.
        if (bundle.getBoolean("landmark_edited", false)) {

            presenterType.observeLandmarks();
        }
        return Unit.INSTANCE;
    }
}
