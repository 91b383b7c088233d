/*
 * Receives the selected navigation section and passes a NavigationBarSetup for it to the host
 * screen's withPresenter.
 */
package app.ui.landmarks;

import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationSelectionHandler extends Lambda<Unit> implements Function1<NavSection, Unit> {

    public final LandmarksScreen host;

    public NavigationSelectionHandler(LandmarksScreen host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Unit invoke(NavSection navigationItem) {

        Intrinsics.checkNotNullParameter(navigationItem, "it");
        // A new setup object is made for each selection because it carries the section.
        this.host.withPresenter(new NavigationBarSetup(navigationItem));
        return Unit.INSTANCE;
    }
}
