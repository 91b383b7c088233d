package app.landmarks.view.routedetail;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Sets the view's editable flag; use ENABLED for true and DISABLED for false.
 */
public final class EditableStateAction extends l implements w.a0.b.l<RouteDetailMvpView, t> {
    public static final EditableStateAction ENABLED = new EditableStateAction(0);
    public static final EditableStateAction DISABLED = new EditableStateAction(1);
    public final int index;

    public EditableStateAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final t invoke(RouteDetailMvpView view) {
        t result;
        switch (index) {
            case 0:
                j.e(view, "$receiver");
                view.setEditable(true);
                result = t.a;
                break;
            case 1:
                j.e(view, "$receiver");
                view.setEditable(false);
                result = t.a;
                break;
            // Any index other than 0 or 1 fails here, only when invoked.
            default:
                throw null;
        }
        return result;
    }
}
