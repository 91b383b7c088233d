/*
 * A shared no-op used as PictureAdapter's default add-picture callback, so the add button does
 * nothing until a real action is set.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAddPictureAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultAddPictureAction INSTANCE = new DefaultAddPictureAction();

    public DefaultAddPictureAction() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
