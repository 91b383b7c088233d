/*
 * Takes a navigation section, picks a router type and an action for it, and registers both with
 * the landmarks presenter through whenRouterOfTypeReady. The choice follows the section's ordinal,
 * so it depends on the declaration order of the NavSection constants: reordering or inserting
 * constants changes which router and action each section gets. Router types are passed as Kotlin
 * classes. Some actions are shared singletons; others are built with the presenter.
 */
package app.ui.landmarks;

import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.landmarks.view.ConfigureAction;
import app.landmarks.view.LandmarksPresenter;
import app.landmarks.view.OpenSubscriptionAction;
import app.landmarks.view.SaveStateAction;
import app.landmarks.view.SendRouteAction;
import app.landmarks.view.ShowBundleAction;
import app.landmarks.view.ShowNotificationAction;
import app.landmarks.view.ShowSubscriptionAction;
import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarSetup extends Lambda<Unit> implements Function1<LandmarksPresenter, Unit> {

    public final NavSection navigationItem;

    public NavigationBarSetup(NavSection navigationItem) {
        super(1);
        this.navigationItem = navigationItem;
    }

    // Each navigation section waits for its own router type before acting
    @Override
    public final Unit invoke(LandmarksPresenter presenterType) {

        Intrinsics.checkNotNullParameter(presenterType, "$receiver");

        NavSection navSection = navigationItem;

        // A null section throws here, before the switch reads its ordinal.
        Intrinsics.checkNotNullParameter(navSection, "eNavigationBar");

        // Ordinals 0 to 6 each map to one listener type and one action. Any ordinal of 7 or more
        // falls to default and registers nothing.
        switch (navSection.ordinal()) {
            case 0:
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass form that
                // whenRouterOfTypeReady takes.
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), ShowBundleAction.INSTANCE);
                break;
            case 1:
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), SendRouteAction.INSTANCE);
                break;
            case 2:
                // Unlike the singleton actions, this one is constructed with the presenter, so
                // each call makes a new instance.
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), new ShowSubscriptionAction(presenterType));
                break;
            case 3:
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), OpenSubscriptionAction.INSTANCE);
                break;
            case 4:
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), SaveStateAction.INSTANCE);
                break;
            case 5:
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), ConfigureAction.INSTANCE);
                break;
            case 6:
                // Like case 2, this action is built per call with the presenter.
                presenterType.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), new ShowNotificationAction(presenterType));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
