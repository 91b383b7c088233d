/*
 * Shared, stateless router action that calls close on the ImportRouter it receives.
 * ImportPresenter runs it after every failed import, once it has handed an error status to the
 * view.
 */
package app.importer;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseRouterAction extends Lambda<Unit> implements Function1<ImportRouter, Unit> {

    public static final CloseRouterAction instance = new CloseRouterAction();

    public CloseRouterAction() {
        super(1);
    }

    @Override
    public Unit invoke(ImportRouter receiver) {
        Presenter router = receiver;
        Intrinsics.checkNotNullParameter(router, "$receiver");
        router.close();
        return Unit.INSTANCE;
    }
}
