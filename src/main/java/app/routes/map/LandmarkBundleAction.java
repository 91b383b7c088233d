/*
 * Wraps the captured string in a new Bundle under landmark_key and passes it to
 * ClientCallbacks.showSummary.
 */
package app.routes.map;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LandmarkBundleAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final String $receiver;

    public LandmarkBundleAction(String str) {
        super(1);
        this.$receiver = str;
    }

    @Override
    public Unit invoke(ClientCallbacks clientCallbacks) {
        Bundle bundle = new Bundle();
        // A null string is stored as is, and because a fresh Bundle is built on each invoke,
        // repeated calls share no state.
        bundle.putString("landmark_key", this.$receiver);
        clientCallbacks.showSummary(bundle);
        return Unit.INSTANCE;
    }
}
