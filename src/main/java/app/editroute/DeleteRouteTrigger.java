package app.editroute;

public final class DeleteRouteTrigger extends w.a0.c.l implements w.a0.b.a {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke() {
        // The result bundle is built once the router is ready, reading the route then.
        presenter.whenRouterReady(new DeleteRouteWithFlagAction(this));
        return w.t.a;
    }

    public DeleteRouteTrigger(RouteEditPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}
