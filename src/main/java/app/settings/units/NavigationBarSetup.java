/*
 * Maps a NavSection to one router action on SettingsPresenter. invoke switches on the section's
 * ordinal. For ordinals 0 to 6 it calls whenRouterOfTypeReady with a listener class and the action
 * to run once a router of that type is ready. Two of the actions capture the presenter; the others
 * are shared instances. Any other ordinal falls through, and nothing is scheduled.
 */
package app.settings.units;

import app.following2.NavigateToFollowingAction;
import app.landmarks.view.OpenSubscriptionAction;
import app.landmarks.view.SaveStateAction;
import app.landmarks.view.SendRouteAction;
import app.landmarks.view.ShowBundleAction;
import account.settings.RefreshAndOpenAboutLambda;
import account.settings.ReloadAndOpenLambda;
import account.settings.SettingsPresenter;

import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.SaveStateListener;
import app.navigation.section.NavSection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationBarSetup extends Lambda implements Function1 {
    /**
     * Captured at construction. NavigationBarChangeHandler creates a new instance for each section
     * it receives.
     */
    public final NavSection navigationBar;

    public NavigationBarSetup(NavSection navSection) {
        super(1);
        this.navigationBar = navSection;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SettingsPresenter settingsPresenter = (SettingsPresenter) obj;
        Intrinsics.checkNotNullParameter(settingsPresenter, "$receiver");
        NavSection navSection = this.navigationBar;
        Intrinsics.checkNotNullParameter(navSection, "eNavigationBar");
        // The cases follow the enum's declaration order. Reordering NavSection constants, or
        // inserting new ones, changes which action each section triggers.
        switch (navSection.ordinal()) {
            case 0:
                // Example: the constant at ordinal 0 waits for a RestoreStateListener router and
                // then runs ShowBundleAction.
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), ShowBundleAction.INSTANCE);
                break;
            case 1:
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), SendRouteAction.INSTANCE);
                break;
            case 2:
                // This action and the one at ordinal 5 are built with the presenter, so a new
                // object is made on each call. The other five reuse a shared INSTANCE.
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), new RefreshAndOpenAboutLambda(settingsPresenter));
                break;
            case 3:
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), OpenSubscriptionAction.INSTANCE);
                break;
            case 4:
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), SaveStateAction.INSTANCE);
                break;
            case 5:
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), new ReloadAndOpenLambda(settingsPresenter));
                break;
            case 6:
                settingsPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), NavigateToFollowingAction.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
