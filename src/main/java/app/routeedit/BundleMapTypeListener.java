/*
 * One-argument function that reads the map_type string from a Bundle. If the string is present, it
 * forwards it to the screen's presenter as a MapTypeAction.
 */
package app.routeedit;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BundleMapTypeListener extends Lambda implements Function1 {
    public final RecordScreen $screen;

    public BundleMapTypeListener(RecordScreen recordScreen) {
        super(1);
        this.$screen = recordScreen;
    }

    @Override
    public Object invoke(Object o) {
        Bundle bundle = (Bundle) o;
        Intrinsics.checkNotNullParameter(bundle, "it");
        String string = bundle.getString("map_type");
        // A missing key yields null; then nothing is forwarded, and Unit is still returned.
        if (string != null) {
            this.$screen.withPresenter(new MapTypeAction(string));
        }
        return Unit.INSTANCE;
    }
}
