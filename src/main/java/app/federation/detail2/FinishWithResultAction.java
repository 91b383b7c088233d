/*
 * Router action that builds a Bundle with the boolean key "result" set to true and hands it to the
 * router's putResult. The single shared instance carries no state.
 */
package app.federation.detail2;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishWithResultAction extends Lambda<Unit> implements Function1<OptionsRouter, Unit> {

    public static final FinishWithResultAction instance = new FinishWithResultAction();

    public FinishWithResultAction() {
        super(1);
    }

    @Override
    public Unit invoke(OptionsRouter receiver) {
        // putResult is declared on Presenter, so the router is used through that type.
        Presenter router = receiver;
        Intrinsics.checkNotNullParameter(router, "$receiver");
        Bundle result = new Bundle();
        result.putBoolean("result", true);
        router.putResult(result);
        return Unit.INSTANCE;
    }
}
