/*
 * Callback for a chosen navigation section. It wraps the section in a NavigationBarHandler and
 * hands that to the fragment's withPresenter, so the mapping from section to action lives in
 * NavigationBarHandler. A null section throws before anything is passed on.
 */
package app.routes.list;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenFilterAction extends Lambda<Unit>
    implements Function1<NavSection, Unit>
{

    public OpenFilterAction(RoutesListFragment navigationitemlistener)
    {
        super(1);
        owner = navigationitemlistener;
    }

    @Override
    public Unit invoke(NavSection obj)
    {
        NavSection navsection = (NavSection)obj;
        Intrinsics.checkNotNullParameter(navsection, "it");
        owner.withPresenter(new NavigationBarHandler(navsection));
        return Unit.INSTANCE;
    }

    public final RoutesListFragment owner;
}
