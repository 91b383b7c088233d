/*
 * One-argument function that receives a selected NavSection and forwards it to the holder's screen
 * as a MapNavigationAction, which then picks the presenter request by the section's ordinal.
 */
package app.routeedit;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarAction extends Lambda implements Function1 {
    public final NavigationHolder $holder;

    public NavigationBarAction(NavigationHolder navigationHolder) {
        super(1);
        this.$holder = navigationHolder;
    }

    @Override
    public Object invoke(Object o) {
        NavSection navSection = (NavSection) o;
        // A null section is rejected here, before any presenter work is queued.
        Intrinsics.checkNotNullParameter(navSection, "it");
        this.$holder.screen.withPresenter(new MapNavigationAction(navSection));
        return Unit.INSTANCE;
    }
}
