package unnamed;

import app.almevel.PoiEditPresenter;
import app.almevel.SetEditModeAction;
import app.almevel.SetSaveEnabledAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a Boolean into a PoiEditPresenter action: lambdaId 0 sets edit mode and 1 enables save. A
 * null argument throws NullPointerException when unboxed.
 */
public final class BoolEventPoster extends Lambda implements Function1 {
    public final int lambdaId;
    public final Object presenter;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                throw null;
            }
            ((PoiEditPresenter) this.presenter).dispatch(new SetSaveEnabledAction(((Boolean) o).booleanValue()));
        } else {
            ((PoiEditPresenter) this.presenter).dispatch(new SetEditModeAction(((Boolean) o).booleanValue()));
        }
        return unit;
    }

    public BoolEventPoster(int i, Object obj) {
        super(1);
        this.lambdaId = i;
        this.presenter = obj;
    }
}
