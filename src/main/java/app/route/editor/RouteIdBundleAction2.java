/*
 * Opens the summary on a record view with a Bundle holding the captured route id as a long under
 * "routeId". RouteSelectAction builds one of these after starting a sync.
 */
package app.route.editor;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RouteIdBundleAction2 extends Lambda implements Function1 {
    public final long $it;

    public RouteIdBundleAction2(long j) {
        super(1);
        this.$it = j;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        Intrinsics.checkNotNullParameter(recordView, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putLong("routeId", this.$it);
        recordView.showSummary(bundle);
        return Unit.INSTANCE;
    }
}
