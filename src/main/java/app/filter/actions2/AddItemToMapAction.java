/*
 * Runs against a MyRoutesPresenter and asks it to navigate to the NavSection captured at
 * construction; ForwardMapItemAction builds one of these for each section it receives.
 */
package app.filter.actions2;

import app.myroutes.MyRoutesPresenter;
import app.navigation.section.NavSection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddItemToMapAction extends Lambda implements Function1 {
    public final NavSection action;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.navigateTo(action);
        return Unit.INSTANCE;
    }

    public AddItemToMapAction(NavSection action) {
        // Arity 1, because invoke takes the presenter as its only argument.
        super(1);
        this.action = action;
    }
}
