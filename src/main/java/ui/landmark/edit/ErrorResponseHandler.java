package ui.landmark.edit;

import app.flavor.ApiException;

import unnamed.SubscriptionBundleAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ErrorResponseHandler extends l implements w.a0.b.l<ApiException, t> {
    public final EditLandmarkPresenter presenter;

    public t invoke(ApiException it) {
        j.e(it, "it");
        Integer code = it.code;
        // Only code 403 takes SUBSCRIBE_NOTIFY, and a null code goes to UNSUBSCRIBE_NOTIFY. The
        // null test must come first, since the comparison unboxes code.
        if (code == null || code != 403) {
            presenter.whenViewReady(SubscriptionBundleAction.UNSUBSCRIBE_NOTIFY);
        } else {
            presenter.whenViewReady(SubscriptionBundleAction.SUBSCRIBE_NOTIFY);
        }

        return t.a;
    }

    public ErrorResponseHandler(EditLandmarkPresenter presenter0) {
        super(1);
        presenter = presenter0;
    }
}
