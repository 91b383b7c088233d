/*
 * Receives a Bundle result for MyRoutesFragment and passes it to the fragment's presenter wrapped
 * in a HandleResultAction, which decides what to send based on its "result" flag.
 */
package app.filter.actions2;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultBundleHandler extends Lambda implements Function1 {
    public final MyRoutesFragment owner;

    @Override
    public Object invoke(Object o) {
        Bundle bundle = (Bundle) o;
        Intrinsics.checkNotNullParameter(bundle, "it");
        owner.withPresenter(new HandleResultAction(bundle));
        return Unit.INSTANCE;
    }

    public ResultBundleHandler(MyRoutesFragment owner) {
        super(1);
        this.owner = owner;
    }
}
