/*
 * Turns a Boolean into a PoiEditPresenter action. invoke unboxes its argument and dispatches
 * through the presenter held since construction: SetEditModeAction when lambdaId is 0,
 * SetSaveEnabledAction when it is 1.
 */
package unnamed;

import app.almevel.PoiEditPresenter;
import app.almevel.SetEditModeAction;
import app.almevel.SetSaveEnabledAction;
import w.a0.c.l;

public final class BoolEventPoster extends l implements w.a0.b.l {
    public final int lambdaId;
    public final Object presenter;

    @Override
    public final Object invoke(Object o) {
        w.t unit = w.t.a;
        if (this.lambdaId != 0) {
            if (this.lambdaId != 1) {
                // Any other lambdaId ends here, because throw null raises a NullPointerException.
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
