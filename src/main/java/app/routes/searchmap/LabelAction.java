package app.routes.searchmap;

/**
 * Calls showSearchTerm with the given flag and the handler's timestamp as decimal text, so 42
 * becomes "42".
 */
public final class LabelAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public final ToggleHandler handler;
    public final boolean enabled;

    public LabelAction(ToggleHandler toggleHandler, boolean z) {
        super(1);
        this.handler = toggleHandler;
        this.enabled = z;
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        SearchRoutesView receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.showSearchTerm(this.enabled, String.valueOf(this.handler.timestamp));
        return w.t.a;
    }
}
