package app.route.editor;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback bound to one presenter.
 */
public final class ErrorCallbackLambda extends Lambda implements Function1 {
    public final RecordPresenter $snapper;

    public ErrorCallbackLambda(RecordPresenter recordPresenter) {
        super(1);
        this.$snapper = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        // Null exceptions are rejected; otherwise the callback always returns Unit.
        Intrinsics.checkNotNullParameter(apiException, "it");
        Function1<Exception, Unit> onError = this.$snapper.onError;
        return Unit.INSTANCE;
    }
}
