package app.media.navigation;

public final class SetEditedHandler extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        // Unboxing throws if the emitted value is null; the update waits for the view.
        boolean bool = (Boolean) o;
        this.presenter.whenViewReady(new SetLoadingAction(bool));
        return w.t.a;
    }

    public SetEditedHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
