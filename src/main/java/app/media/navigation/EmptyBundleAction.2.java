package app.media.navigation;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the route map with a new, empty Bundle each time, so no arguments reach it.
 * ConfirmResultAction uses this on false.
 */
public final class EmptyBundleAction extends Lambda<Unit> implements Function1<MapDetailView, Unit> {
    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

    public EmptyBundleAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MapDetailView mapDetailView) {
        MapDetailView receiver = mapDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showRouteMap(new Bundle());
        return Unit.INSTANCE;
    }
}
