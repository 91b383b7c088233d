/*
 * A one-argument function that takes a Bundle and passes a LandmarkEditedSaver built from it to
 * the host screen's withPresenter.
 */
package app.ui.landmarks;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleForwarder extends Lambda<Unit> implements Function1<Bundle, Unit> {

    public final LandmarksScreen host;

    public BundleForwarder(LandmarksScreen host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Unit invoke(Bundle bundle) {

        // A null bundle fails this check, so nothing reaches the host.
        Intrinsics.checkNotNullParameter(bundle, "it");
        this.host.withPresenter(new LandmarkEditedSaver(bundle));
        return Unit.INSTANCE;
    }
}
