/*
 * A shared no-op used as PictureAdapter's default remove-picture callback. It takes the row
 * position and ignores it, so remove taps have no effect until setOnRemovePictureClick replaces
 * it.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DefaultRemovePictureAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final DefaultRemovePictureAction INSTANCE = new DefaultRemovePictureAction();

    public DefaultRemovePictureAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // Unboxing means a null position would throw NullPointerException.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
    }
}
