package app.routes.list;

import app.navigation.section.NavSection;
import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.SaveStateListener;
import app.core.presentation.routing.routers.StopListener;
import app.map.view.ApplyBundleAction;
import app.map.view.DeliverBundleAction;
import app.map.view.LaunchMapAction;
import app.map.view.RoutesListPresenter;
import app.map.view.SendEmptyBundleAction;
import app.map.view.SetupMapAction;
import app.core.presentation.screens.routes.list.ShowSectionAction;
import app.map.view.StartEmptyAction;

import w.a0.c.j;
import w.a0.c.l;
import w.a0.c.x;
import w.t;

/**
 * Maps a navigation bar section to the action queued for a router of the matching type.
 */
public final class NavigationBarHandler extends l
    implements w.a0.b.l
{

    public NavigationBarHandler(NavSection navsection)
    {
        super(1);
        navBar = navsection;
    }

    @Override
    public Object invoke(Object obj)
    {
        RoutesListPresenter routeslistpresenter = (RoutesListPresenter)obj;
        j.e(routeslistpresenter, "$receiver");
        NavSection navsection = navBar;
        j.e(navsection, "eNavigationBar");
        // Depends on the declaration order of NavSection, so reordering its constants changes
        // which action runs. Ordinals above 6 do nothing.
        switch (navsection.ordinal())
        {
        case 0:
            // Only sections 0 and 2 build an action around the presenter; the others use shared
            // instances.
            routeslistpresenter.whenRouterOfTypeReady(x.a(RestoreStateListener.class), new SetupMapAction(routeslistpresenter));
            break;
        case 1:
            routeslistpresenter.whenRouterOfTypeReady(x.a(CreateListener.class), StartEmptyAction.INSTANCE);
            break;
        case 2:
            routeslistpresenter.whenRouterOfTypeReady(x.a(DestroyListener.class), new LaunchMapAction(routeslistpresenter));
            break;
        case 3:
            routeslistpresenter.whenRouterOfTypeReady(x.a(PauseListener.class), SendEmptyBundleAction.INSTANCE);
            break;
        case 4:
            routeslistpresenter.whenRouterOfTypeReady(x.a(SaveStateListener.class), ApplyBundleAction.INSTANCE);
            break;
        case 5:
            routeslistpresenter.whenRouterOfTypeReady(x.a(ConfigListener.class), DeliverBundleAction.INSTANCE);
            break;
        case 6:
            routeslistpresenter.whenRouterOfTypeReady(x.a(StopListener.class), ShowSectionAction.INSTANCE);
            break;
        default:
            break;
        }
        return t.a;
    }

    public final NavSection navBar;
}
