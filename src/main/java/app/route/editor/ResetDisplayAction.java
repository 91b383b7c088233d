package app.route.editor;

/**
 * resetAction disables both map controls; clearAction shows "-" as the text message. Any other
 * index throws NullPointerException.
 */
public final class ResetDisplayAction extends w.a0.c.l implements w.a0.b.l {
    public static final ResetDisplayAction resetAction = new ResetDisplayAction(0);
    public static final ResetDisplayAction clearAction = new ResetDisplayAction(1);
    public final int caseIndex;

    public ResetDisplayAction(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        w.t unit = w.t.a;
        int i = this.caseIndex;
        if (i == 0) {
            MapView view = (MapView) obj;
            w.a0.c.j.e(view, "$receiver");
            view.setControls(false, false);
            return unit;
        } else if (i == 1) {
            MapView view = (MapView) obj;
            w.a0.c.j.e(view, "$receiver");
            view.showTextMessage("-");
            return unit;
        } else {
            throw null;
        }
    }
}
