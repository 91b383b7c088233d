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

import w.a0.c.j;
import w.a0.c.l;
import w.a0.c.x;
import w.t;

/**
 * Maps a chosen navigation section to the router type the presenter waits for and the action run
 * once that router is ready.
 */
public final class NavigationBarSetup extends l implements w.a0.b.l<LandmarksPresenter, t> {

    public final NavSection navigationItem;

    public NavigationBarSetup(NavSection navigationItem) {
        super(1);
        this.navigationItem = navigationItem;
    }

    // Each navigation section waits for its own router type before acting
    @Override
    public final t invoke(LandmarksPresenter presenterType) {

        j.e(presenterType, "$receiver");

        NavSection navSection = navigationItem;

        j.e(navSection, "eNavigationBar");

        // Dispatch is by ordinal, so reordering the NavSection constants changes which action each
        // section triggers. Ordinals above 6 do nothing.
        switch (navSection.ordinal()) {
            case 0:
                presenterType.whenRouterOfTypeReady(x.a(RestoreStateListener.class), ShowBundleAction.INSTANCE);
                break;
            case 1:
                presenterType.whenRouterOfTypeReady(x.a(CreateListener.class), SendRouteAction.INSTANCE);
                break;
            case 2:
                // This action and ShowNotificationAction are built with the presenter. The other
                // cases pass shared INSTANCE objects.
                presenterType.whenRouterOfTypeReady(x.a(DestroyListener.class), new ShowSubscriptionAction(presenterType));
                break;
            case 3:
                presenterType.whenRouterOfTypeReady(x.a(PauseListener.class), OpenSubscriptionAction.INSTANCE);
                break;
            case 4:
                presenterType.whenRouterOfTypeReady(x.a(SaveStateListener.class), SaveStateAction.INSTANCE);
                break;
            case 5:
                presenterType.whenRouterOfTypeReady(x.a(ConfigListener.class), ConfigureAction.INSTANCE);
                break;
            case 6:
                presenterType.whenRouterOfTypeReady(x.a(ResumeListener.class), new ShowNotificationAction(presenterType));
                break;
            default:
                break;
        }
        return t.a;
    }
}
