/*
 * Holds a Bundle given at construction. When invoked with a record presenter, it passes that
 * bundle to the presenter's syncPois.
 */
package app.routeedit;

import android.os.Bundle;

import app.route.editor.RecordPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BundleRestorer extends Lambda implements Function1 {
    /**
     * Fixed at construction. The same bundle is reused on every invoke.
     */
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        RecordPresenter presenter = (RecordPresenter) o;

        Bundle bundle = this.bundle;
        presenter.syncPois(bundle);
        return Unit.INSTANCE;
    }

    public BundleRestorer(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
