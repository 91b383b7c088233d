/*
 * Deferred view command that puts the captured landmark key into a fresh Bundle under landmark_key
 * and passes it to MapDetailEventsView.showRouteSaved.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandmarkBundleAction extends Lambda<Unit> implements Function1<MapDetailEventsView, Unit> {
    public final String $landmarkKey;

    public LandmarkBundleAction(String str) {
        super(1);
        this.$landmarkKey = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailEventsView mapDetailEventsView) {
        MapDetailEventsView receiver = mapDetailEventsView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A new Bundle is made for each call, so runs of the same instance never share one
        // argument object. A null key is stored as a null string value.
        Bundle args = new Bundle();
        args.putString("landmark_key", this.$landmarkKey);
        receiver.showRouteSaved(args);
        return Unit.INSTANCE;
    }
}
