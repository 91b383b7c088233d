package app.routes.searchmap;

/**
 * Calls showSearchTerm with false and the id of the loader reached through handler.marker.params.
 */
public final class OffAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public final InvokeOffHandler handler;

    public OffAction(InvokeOffHandler invokeOffHandler) {
        super(1);
        this.handler = invokeOffHandler;
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        SearchRoutesView receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.showSearchTerm(false, String.valueOf(this.handler.marker.params.id));
        return w.t.a;
    }
}
