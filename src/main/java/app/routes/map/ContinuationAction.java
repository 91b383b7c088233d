/*
 * No-argument callback that ItemBinder gives to startCountdown; when run, it dispatches an
 * OffAction2, which reads the loader id through this object's item field.
 */
package app.routes.map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContinuationAction extends Lambda<Unit> implements Function0<Unit> {
    public final ItemBinder item;

    public ContinuationAction(ItemBinder itemBinder) {
        super(0);
        this.item = itemBinder;
    }

    @Override
    public Unit invoke() {
        this.item.loader.presenter.whenViewReady(new OffAction2(this));
        return Unit.INSTANCE;
    }
}
