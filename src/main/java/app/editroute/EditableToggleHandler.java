/*
 * Same flow as a change handler for the editable flag: it unboxes the Boolean and queues a
 * SetEditableStateAction through whenViewReady. A null argument throws on unboxing before anything
 * is queued.
 */
package app.editroute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditableToggleHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RouteEditPresenter presenter;

    @Override
    public final Unit invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean editable) {
        presenter.whenViewReady(new SetEditableStateAction(editable));
    }

    public EditableToggleHandler(RouteEditPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
