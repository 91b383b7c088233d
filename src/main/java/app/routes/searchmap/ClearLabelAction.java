package app.routes.searchmap;

/**
 * View action that always passes false to setSearchHint, with the handler's timestamp as text.
 */
public final class ClearLabelAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public final ToggleHandler handler;

    public ClearLabelAction(ToggleHandler toggleHandler) {
        super(1);
        this.handler = toggleHandler;
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        SearchRoutesView receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.setSearchHint(false, String.valueOf(this.handler.timestamp));
        return w.t.a;
    }
}
