package app.editroute;

/**
 * Applies an editable flag captured at construction to a RouteEditView.
 */
public final class SetEditableStateAction extends w.a0.c.l implements w.a0.b.l {
    public final boolean $editable;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setEditable($editable);
    }

    public SetEditableStateAction(boolean $editable) {
        super(1);
        this.$editable = $editable;
    }
}
