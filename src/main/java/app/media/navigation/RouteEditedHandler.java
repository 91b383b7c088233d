package app.media.navigation;

public final class RouteEditedHandler extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        // Unboxing throws if the emitted value is null.
        boolean bool = (Boolean) o;
        this.presenter.whenViewReady(new SetEditableAction(bool));
        return w.t.a;
    }

    public RouteEditedHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
