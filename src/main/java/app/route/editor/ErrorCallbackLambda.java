/*
 * Forwards an error to the presenter: invoke casts its argument to ApiException, rejects null, and
 * hands it to the captured RecordPresenter's onError function, read at call time, then returns
 * Unit.
 */
package app.route.editor;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecordPresenter $snapper;

    public ErrorCallbackLambda(RecordPresenter recordPresenter) {
        super(1);
        this.$snapper = recordPresenter;
    }

    @Override
    public final Unit invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Intrinsics.checkNotNullParameter(apiException, "it");
        Function1<Exception, Unit> onError = this.$snapper.onError;
        onError.invoke(apiException);
        return Unit.INSTANCE;
    }
}
