/*
 * Runs whatever callback its CallbackHolder holds at the moment invoke is called, so reassigning
 * the holder's callback changes what runs.
 */
package app.mapdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeCallbackAction extends Lambda implements Function0<Unit> {
    public final CallbackHolder $holder;

    public InvokeCallbackAction(CallbackHolder callbackHolder) {
        super(0);
        this.$holder = callbackHolder;
    }

    @Override
    public final Unit invoke() {
        this.$holder.callback.invoke();
        return Unit.INSTANCE;
    }
}
