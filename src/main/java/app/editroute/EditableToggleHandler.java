package app.editroute;

public final class EditableToggleHandler extends w.a0.c.l implements w.a0.b.l {
    public final RouteEditPresenter presenter;

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return w.t.a;
    }

    public final void invoke(boolean editable) {
        // Each change queues a fresh view update through whenViewReady, not a direct call.
        presenter.whenViewReady(new SetEditableStateAction(editable));
    }

    public EditableToggleHandler(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
