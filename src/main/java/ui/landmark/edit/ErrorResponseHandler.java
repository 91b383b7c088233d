/*
 * Error callback that picks a SubscriptionBundleAction from the ApiException's code and queues it
 * through the presenter's whenViewReady.
 */
package ui.landmark.edit;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import unnamed.SubscriptionBundleAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorResponseHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final EditLandmarkPresenter presenter;

    public Unit invoke(ApiException it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Integer code = it.code;
        // Only a non-null code equal to 403 picks SUBSCRIBE_NOTIFY. A null code, or any other
        // value such as 404 or 500, picks UNSUBSCRIBE_NOTIFY. The null check comes first, so the
        // Integer is never unboxed while null.
        if (code == null || code != 403) {
            presenter.whenViewReady(SubscriptionBundleAction.UNSUBSCRIBE_NOTIFY);
        } else {
            presenter.whenViewReady(SubscriptionBundleAction.SUBSCRIBE_NOTIFY);
        }

        return Unit.INSTANCE;
    }

    public ErrorResponseHandler(EditLandmarkPresenter presenter0) {
        super(1);
        presenter = presenter0;
    }
}
