/*
 * Wraps the captured search string in a new Bundle under the search key and passes it to
 * ClientCallbacks.moveCameraTo.
 */
package app.routes.map;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchBundleAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final String $receiver;

    public SearchBundleAction(String str) {
        super(1);
        this.$receiver = str;
    }

    @Override
    public Unit invoke(ClientCallbacks clientCallbacks) {
        Bundle bundle = new Bundle();
        // A new Bundle is built on every invoke, so the same action can run repeatedly without
        // earlier calls leaking into later ones.
        bundle.putString("search", this.$receiver);
        clientCallbacks.moveCameraTo(bundle);
        return Unit.INSTANCE;
    }
}
