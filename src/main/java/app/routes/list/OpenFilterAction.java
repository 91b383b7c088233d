package app.routes.list;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs NavigationBarHandler for the chosen section through the owner's presenter.
 */
public final class OpenFilterAction extends Lambda
    implements Function1
{

    public OpenFilterAction(NavigationItemListener navigationitemlistener)
    {
        super(1);
        owner = navigationitemlistener;
    }

    @Override
    public Object invoke(Object obj)
    {
        NavSection navsection = (NavSection)obj;
        Intrinsics.checkNotNullParameter(navsection, "it");
        owner.this$0.withPresenter(new NavigationBarHandler(navsection));
        return Unit.INSTANCE;
    }

    public final NavigationItemListener owner;
}
