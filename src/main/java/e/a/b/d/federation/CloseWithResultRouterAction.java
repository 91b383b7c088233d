/*
 * Stateless router action that hands the FederationRouter, through putResult, a Bundle whose
 * boolean "result" is true.
 */
package e.a.b.d.federation;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseWithResultRouterAction extends Lambda implements Function1 {
    public static final CloseWithResultRouterAction INSTANCE = new CloseWithResultRouterAction();

    public CloseWithResultRouterAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Presenter router = (FederationRouter) obj;
        Intrinsics.checkNotNullParameter(router, "$receiver");
        Bundle bundle = new Bundle();
        // Readers of the outcome look up the key "result". A fresh Bundle is built on each call,
        // so invocations share no state.
        bundle.putBoolean("result", true);
        router.putResult(bundle);
        return Unit.INSTANCE;
    }
}
