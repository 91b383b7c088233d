/*
 * Stateless one-argument function that calls subscribeSingle on a RecordPresenter with its
 * observeLoggedIn source, followed by a VisibilityAction for that presenter and the shared
 * IgnoreEventAction.
 */
package app.routeedit;

import app.route.editor.IgnoreEventAction;
import app.route.editor.RecordPresenter;
import app.route.editor.VisibilityAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapLoadAction extends Lambda implements Function1 {
    /**
     * One shared INSTANCE is enough because the presenter arrives as the argument and nothing is
     * captured.
     */
    public static final MapLoadAction INSTANCE = new MapLoadAction();

    public MapLoadAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        // observeLoggedIn() runs anew on each invoke; onLoadingChanged is passed as the last argument.
        recordPresenter.subscribeSingle(recordPresenter.isLoggedUseCase.observeLoggedIn(), new VisibilityAction(recordPresenter), IgnoreEventAction.INSTANCE, recordPresenter.onLoadingChanged);
        return Unit.INSTANCE;
    }
}
