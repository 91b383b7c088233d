/*
 * Keeps a Bundle from construction and, on each invoke, hands it to the record presenter's
 * syncPois.
 */
package app.routeedit;

import android.os.Bundle;

import app.route.editor.RecordPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlainBundleRestorer extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        // A non-RecordPresenter argument fails the cast with ClassCastException.
        RecordPresenter presenter = (RecordPresenter) o;

        presenter.syncPois(bundle);
        return Unit.INSTANCE;
    }

    public PlainBundleRestorer(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
