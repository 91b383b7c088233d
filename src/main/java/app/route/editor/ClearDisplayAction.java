package app.route.editor;

/**
 * Shows "-" as the map text when no valid point index is selected.
 */
public final class ClearDisplayAction extends w.a0.c.l implements w.a0.b.l {
    public static final ClearDisplayAction clearDisplayAction = new ClearDisplayAction();

    public ClearDisplayAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView view = (MapView) obj;
        w.a0.c.j.e(view, "$receiver");
        view.showTextMessage("-");
        return w.t.a;
    }
}
