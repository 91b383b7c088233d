package app.myroutes;

/**
 * Fourth callback of the first load in selectTab; passes its boolean to the view's flag for that
 * tab.
 */
public final class BooleanResultHandler extends w.a0.c.l implements w.a0.b.l {

    public final int index;
    public final Object presenter;

    public BooleanResultHandler(int i, Object obj) {
        super(1);
        index = i;
        presenter = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = ((Boolean) obj).booleanValue();
        w.t s = w.t.a;
        // Index 0 and 1 pick the tab's action; anything else throws.
        switch (index) {
            case 0:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAtZeroAction(z));
                return s;
            case 1:
                ((MyRoutesPresenter) this.presenter).whenViewReady(new SetFlagAtOneAction(z));
                return s;
            default:
                throw null;
        }
    }
}
