package app.myroutes;

/**
 * Fourth callback of fetchRoutes; passes its boolean to the view for the tab given by index.
 */
public final class BooleanStateHandler extends w.a0.c.l implements w.a0.b.l {

    public final int index;
    public final Object presenter;

    public BooleanStateHandler(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        w.t s = w.t.a;
        // Index 0 and 1 pick the action; any other index throws.
        switch (index) {
            case 0:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAction(z));
                return s;
            case 1:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagWrapperAction(z));
                return s;
            default:
                throw null;
        }
    }
}
