/*
 * View callback that shows, as text, the float stored under "message" in the captured Bundle,
 * falling back to 80.0 when the key is absent.
 */
package app.weight;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetWeightMessageAction extends Lambda implements Function1 {
    public final Bundle bundle;

    public SetWeightMessageAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }

    @Override
    public Object invoke(Object obj) {
        WeightView weightView = (WeightView) obj;
        Intrinsics.checkNotNullParameter(weightView, "$receiver");
        // String.valueOf on a float gives text such as "72.5", or "80.0" for the fallback.
        weightView.showWeight(String.valueOf(this.bundle.getFloat("message", 80.0f)));
        return Unit.INSTANCE;
    }
}
