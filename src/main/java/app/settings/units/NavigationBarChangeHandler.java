package app.settings.units;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarChangeHandler extends Lambda implements Function1 {
    public final NavigationBarCallback owner;

    public NavigationBarChangeHandler(NavigationBarCallback navigationBarCallback) {
        super(1);
        this.owner = navigationBarCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        NavSection navSection = (NavSection) obj;
        Intrinsics.checkNotNullParameter(navSection, "it");
        // Each section change builds a new setup bound to that section and hands it to the outer
        // owner's withPresenter.
        this.owner.outer.withPresenter(new NavigationBarSetup(navSection));
        return Unit.INSTANCE;
    }
}
