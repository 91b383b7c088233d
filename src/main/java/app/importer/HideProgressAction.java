/*
 * Stateless view action that turns off the busy state by calling setBusy(false).
 * ResetProgressAction passes this shared instance to whenViewReady.
 */
package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda<Unit> implements Function1<ImportView, Unit> {

    public static final HideProgressAction instance = new HideProgressAction();

    public HideProgressAction() {
        super(1);
    }

    @Override
    public Unit invoke(ImportView receiver) {
        ImportView view = receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setBusy(false);
        return Unit.INSTANCE;
    }
}
