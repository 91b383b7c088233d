/*
 * One-argument function that maps the captured NavSection to one presenter request. The section's
 * ordinal picks a router type and action for whenRouterOfTypeReady, except ordinal 1, which passes
 * RouteClearAction to whenViewReady. Only ordinal 2 builds a new action per call,
 * ShowRouteLogAction on this presenter; the other cases pass shared instances.
 */
package app.routeedit;

import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.navigation.section.NavSection;
import app.route.editor.BundleAction;
import app.route.editor.EmptyBundleAction2;
import app.route.editor.HandlerBundleAction;
import app.route.editor.RecordPresenter;
import app.route.editor.ReceiverBundleAction;
import app.route.editor.RouteClearAction;
import app.route.editor.ShowEmptyBundleAction;
import app.route.editor.ShowRouteLogAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapNavigationAction extends Lambda implements Function1 {
    public final NavSection $section;

    public MapNavigationAction(NavSection navSection) {
        super(1);
        this.$section = navSection;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        Intrinsics.checkNotNullParameter(recordPresenter, "$receiver");
        NavSection navSection = this.$section;
        // A null section fails here, before ordinal() is read.
        Intrinsics.checkNotNullParameter(navSection, "eNavigationBar");
        // The switch dispatches on the ordinal value, so the order of the case labels does not
        // matter. Reordering the enum constants would remap sections to other routers, and
        // ordinals outside 0 to 6 reach default and do nothing.
        switch (navSection.ordinal()) {
            case 4:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), ReceiverBundleAction.INSTANCE);
                break;
            case 1:
                // Unlike every other case, this one targets the view, not a router type.
                recordPresenter.whenViewReady(RouteClearAction.INSTANCE);
                break;
            case 2:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), new ShowRouteLogAction(recordPresenter));
                break;
            case 6:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), HandlerBundleAction.INSTANCE);
                break;
            case 3:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), EmptyBundleAction2.INSTANCE);
                break;
            case 0:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), ShowEmptyBundleAction.instance);
                break;
            case 5:
                recordPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), BundleAction.INSTANCE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
