/*
 * Stateless Kotlin function object that, given an OptionsView, calls its dismiss method.
 * DismissOnErrorAction hands this shared instance to whenViewReady, so one object serves every
 * dismissal.
 */
package app.federation.detail2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<OptionsView, Unit> {

    /**
     * Holds no state, so one shared object is reused.
     */
    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(OptionsView receiver) {
        OptionsView view = receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.dismiss();
        return Unit.INSTANCE;
    }
}
