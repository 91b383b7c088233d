package app.route.editor;

import android.os.Bundle;

/**
 * Opens the summary with the id stored under "routeId" in a new Bundle.
 */
public final class RouteIdBundleAction2 extends w.a0.c.l implements w.a0.b.l {
    public final long $it;

    public RouteIdBundleAction2(long j) {
        super(1);
        this.$it = j;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        w.a0.c.j.e(recordView, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putLong("routeId", this.$it);
        recordView.showSummary(bundle);
        return w.t.a;
    }
}
