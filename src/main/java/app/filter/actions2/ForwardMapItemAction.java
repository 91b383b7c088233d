/*
 * Receives a NavSection and forwards it to the fragment's presenter by wrapping it in an
 * AddItemToMapAction, which calls navigateTo with that section.
 */
package app.filter.actions2;

import app.navigation.section.NavSection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForwardMapItemAction extends Lambda implements Function1 {
    public final ValueHolderN owner;

    @Override
    public Object invoke(Object o) {
        NavSection section = (NavSection) o;
        // A null section fails here, before anything reaches the presenter.
        Intrinsics.checkNotNullParameter(section, "it");
        owner.fragment.withPresenter(new AddItemToMapAction(section));
        return Unit.INSTANCE;
    }

    public ForwardMapItemAction(ValueHolderN owner) {
        super(1);
        this.owner = owner;
    }
}
