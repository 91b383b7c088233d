/*
 * Reacts to a result Bundle on the presenter: when its "result" flag is true it hands the router a
 * follow-up action, chosen by whether a pending URI is stored.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendEmptyBundleAction;
import app.myroutes.SendFileBundleAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandleResultAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "result" key counts as false, and then nothing is sent.
        if(bundle.getBoolean("result", false)) {
            String uri = presenter.pendingUri;
            // With a pending URI the file action carries it; without one, the shared empty action
            // is sent instead.
            if(uri != null) {
                presenter.whenRouterReady(new SendFileBundleAction(uri));
            } else {
                presenter.whenRouterReady(SendEmptyBundleAction.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    public HandleResultAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
