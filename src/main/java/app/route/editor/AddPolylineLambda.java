/*
 * Map action that wraps the captured Stretch's points in a PoiItem with fixed extra arguments and
 * shows it on the given MapView, with the captured RecordPresenter's isImperial flag read at call
 * time.
 */
package app.route.editor;

import app.tracking.PoiItem;
import app.model2.Stretch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPolylineLambda extends Lambda implements Function1 {
    public final Stretch $settings;
    public final RecordPresenter $snapper;

    public AddPolylineLambda(Stretch stretch, RecordPresenter recordPresenter) {
        super(1);
        this.$settings = stretch;
        this.$snapper = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showPois(new PoiItem(this.$settings.points, 0, 0, 0, 14), this.$snapper.isImperial);
        return Unit.INSTANCE;
    }
}
