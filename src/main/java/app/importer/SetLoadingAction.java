/*
 * View action that captures one loading flag at construction and passes it to
 * ImportView.setLoading. importRoute builds a new one for each flag value it receives.
 */
package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingAction extends Lambda<Unit> implements Function1<ImportView, Unit> {

    public final boolean loading;

    public SetLoadingAction(boolean loading) {
        super(1);
        this.loading = loading;
    }

    @Override
    public Unit invoke(ImportView receiver) {
        ImportView view = receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.setLoading(this.loading);
        return Unit.INSTANCE;
    }
}
