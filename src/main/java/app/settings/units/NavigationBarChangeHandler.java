/*
 * Receives a NavSection and passes a NavigationBarSetup built for it to the owning
 * SettingsFragment's withPresenter, so the section-specific routing is applied to a
 * SettingsPresenter.
 */
package app.settings.units;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarChangeHandler extends Lambda<Unit> implements Function1<NavSection, Unit> {
    public final SettingsFragment owner;

    public NavigationBarChangeHandler(SettingsFragment settingsFragment) {
        super(1);
        this.owner = settingsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(NavSection navSection) {
        // A null section throws here, before any setup object is created.
        Intrinsics.checkNotNullParameter(navSection, "it");
        this.owner.withPresenter(new NavigationBarSetup(navSection));
        return Unit.INSTANCE;
    }
}
