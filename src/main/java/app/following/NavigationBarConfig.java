/*
 * Turns one NavSection into a navigation request on FollowingPresenterImpl. NavigationBarCallback
 * creates one per selection, and it is later invoked with the presenter as its argument. Six
 * sections each pair a router type with a singleton action passed to whenRouterOfTypeReady.
 * Ordinal 4 makes no router call and only hands HideLoadingAction to whenViewReady.
 */
package app.following;

import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.RestoreStateListener;
import app.navigation.section.NavSection;
import app.following2.FollowingPresenterImpl;
import app.following2.HideLoadingAction;
import app.following2.NavigateToExplorerAction;
import app.following2.NavigateToFollowingAction;
import app.following2.NavigateToLandmarksAction;
import app.following2.NavigateToMyRoutesAction;
import app.following2.NavigateToProfileAction;
import app.following2.NavigateToSettingsAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarConfig extends Lambda implements Function1 {
    /**
     * Section captured at creation and read on every invoke, so one instance always issues the
     * same request.
     */
    public final NavSection eNavigationBar;

    public NavigationBarConfig(NavSection navSection) {
        super(1);
        this.eNavigationBar = navSection;
    }

    @Override
    public Object invoke(Object obj) {
        // Anything other than a FollowingPresenterImpl fails this cast with ClassCastException; a
        // null then fails the not-null check.
        FollowingPresenterImpl followingPresenterImpl = (FollowingPresenterImpl) obj;
        Intrinsics.checkNotNullParameter(followingPresenterImpl, "$receiver");
        NavSection navSection = this.eNavigationBar;
        Intrinsics.checkNotNullParameter(navSection, "eNavigationBar");
        // Sections are matched by their position in NavSection
        switch (navSection.ordinal()) {
            case 0:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), NavigateToProfileAction.INSTANCE);
                break;
            case 6:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), NavigateToFollowingAction.INSTANCE);
                break;
            // For example, ordinal 3 sends NavigateToExplorerAction once the PauseListener router
            // type is ready.
            case 3:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), NavigateToExplorerAction.INSTANCE);
                break;
            case 5:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), NavigateToMyRoutesAction.INSTANCE);
                break;
            case 4:
                followingPresenterImpl.whenViewReady(HideLoadingAction.INSTANCE);
                break;
            case 2:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), NavigateToLandmarksAction.INSTANCE);
                break;
            case 1:
                followingPresenterImpl.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), NavigateToSettingsAction.INSTANCE);
                break;
            // Ordinals above 6 issue no request, so adding or reordering NavSection constants
            // changes or drops this mapping without any error.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
