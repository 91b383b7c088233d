/*
 * Kotlin function holding one visibility flag, fixed at construction, which it applies through the
 * ShareView's setProgressVisible.
 */
package app.mvp.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityAction extends Lambda implements Function1{
    public final boolean visible;

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        Intrinsics.checkNotNullParameter(shareView,"$receiver");
        Unit unit=Unit.INSTANCE;
        // A true followed by a false from ProgressToggleHandler produces two separate instances,
        // one for each value.
        shareView.setProgressVisible(visible);
        return unit;
    }

    public ProgressVisibilityAction(boolean visible){
        super(1);
        this.visible=visible;
    }
}
