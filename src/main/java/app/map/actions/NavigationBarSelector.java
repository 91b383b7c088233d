/*
 * Receives a selected NavSection and forwards it to the screen's presenter inside a
 * NavigationBarRouter. The mapping from section to listener type is decided only when the
 * presenter runs that action.
 */
package app.map.actions;

import app.navigation.section.NavSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationBarSelector extends Lambda<Object> implements Function1<NavSection, Object> {
    public final NavBarHolder $holder;

    public NavigationBarSelector(NavBarHolder navBarHolder) {
        super(1);
        this.$holder = navBarHolder;
    }

    @Override
    public final Object invoke(NavSection navSection) {
        NavigationBarRouter navigationBarRouter = new NavigationBarRouter(navSection);
        this.$holder.screen.withPresenter(navigationBarRouter);
        return Unit.INSTANCE;
    }
}
