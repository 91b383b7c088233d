/*
 * Maps a navigation bar section to the work a RoutesListPresenter should start. It takes the
 * presenter and switches on the section's ordinal. Each of the seven cases passes a listener class
 * and an action to whenRouterOfTypeReady. Cases 0 and 2 build their action around the presenter;
 * the other cases reuse shared action instances.
 */
package app.routes.list;

import app.navigation.section.NavSection;
import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.map.view.ApplyBundleAction;
import app.map.view.DeliverBundleAction;
import app.map.view.LaunchMapAction;
import app.map.view.RoutesListPresenter;
import app.map.view.SendEmptyBundleAction;
import app.map.view.SetupMapAction;
import app.map.view.InitBundleAction;
import app.map.view.StartEmptyAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarHandler extends Lambda
    implements Function1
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
        Intrinsics.checkNotNullParameter(routeslistpresenter, "$receiver");
        NavSection navsection = navBar;
        Intrinsics.checkNotNullParameter(navsection, "eNavigationBar");
        // The switch depends on ordinal, so reordering or inserting NavSection constants changes
        // which listener type and action each section gets.
        switch (navsection.ordinal())
        {
        case 0:
            // Reflection.getOrCreateKotlinClass turns the Java class into the Kotlin class object
            // passed to whenRouterOfTypeReady.
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), new SetupMapAction(routeslistpresenter));
            break;
        case 1:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), StartEmptyAction.INSTANCE);
            break;
        case 2:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), new LaunchMapAction(routeslistpresenter));
            break;
        case 3:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), SendEmptyBundleAction.INSTANCE);
            break;
        case 4:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), ApplyBundleAction.INSTANCE);
            break;
        case 5:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), DeliverBundleAction.INSTANCE);
            break;
        case 6:
            routeslistpresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), InitBundleAction.INSTANCE);
            break;
        // Any ordinal above 6 starts nothing and still returns Unit.
        default:
            break;
        }
        return Unit.INSTANCE;
    }

    public final NavSection navBar;
}
