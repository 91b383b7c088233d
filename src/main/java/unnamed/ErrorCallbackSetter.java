/*
 * Routes an ApiException to a RecordPresenter's onError callback and returns Unit. Ids 0 and 1 run
 * identical code, so the id only tells instances apart and does not change behaviour.
 */
package unnamed;

import app.flavor.ApiException;
import app.route.editor.RecordPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallbackSetter extends Lambda implements Function1 {
    public final int $id;
    public final Object this$0;

    public ErrorCallbackSetter(int i, Object obj) {
        super(1);
        this.$id = i;
        this.this$0 = obj;
    }

    // The error callback is read here and invoked with the exception.
    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                // A null exception fails this check before onError is touched.
                Intrinsics.checkNotNullParameter(apiException, "it");
                // onError is fetched on every call rather than captured at construction, so
                // reassigning the presenter's onError later changes where errors go.
                Function1<Exception, Unit> onError = ((RecordPresenter) this.this$0).onError;
                onError.invoke(apiException);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(apiException, "it");
                Function1<Exception, Unit> onError2 = ((RecordPresenter) this.this$0).onError;
                onError2.invoke(apiException);
                return unit;
            default:
                throw null;
        }
    }
}
