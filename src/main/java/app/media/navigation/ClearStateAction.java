/*
 * Singleton view action that tells a MapDetailView to show loading, passing it an empty Bundle.
 */
package app.media.navigation;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearStateAction extends Lambda implements Function1 {

    public static final ClearStateAction INSTANCE = new ClearStateAction();

    @Override
    public Object invoke(Object o) {
        MapDetailView mapDetailView = (MapDetailView) o;
        Intrinsics.checkNotNullParameter(mapDetailView, "$receiver");
        // A new Bundle is made on every call, so nothing from an earlier invocation is carried
        // over.
        mapDetailView.showLoading(new Bundle());
        return Unit.INSTANCE;
    }

    public ClearStateAction() {
        super(1);
    }

}
