/*
 * Routes a NavSection to one presenter action that waits for a router of a given listener type.
 * Each ordinal from 0 to 6 pairs one listener class with one action, and the presenter runs that
 * action once a router of that type is ready. Any other ordinal does nothing.
 */
package app.map.actions;

import app.landmarks.callback.ConfigListener;
import app.landmarks.callback.CreateListener;
import app.landmarks.callback.DestroyListener;
import app.landmarks.callback.PauseListener;
import app.landmarks.callback.RestoreStateListener;
import app.landmarks.callback.ResumeListener;
import app.landmarks.callback.SaveStateListener;
import app.navigation.section.NavSection;
import app.routes.map.AnnounceAction;
import app.routes.map.BundleEmitter;
import app.routes.map.BundleSender;
import app.routes.map.EmptyBundleAction;
import app.routes.map.EventBundleAction;
import app.routes.map.LoadFinished;
import app.routes.map.RoutesMapPresenter;
import app.routes.map.StartAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavigationBarRouter extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final NavSection $navBar;

    public NavigationBarRouter(NavSection navSection) {
        super(1);
        this.$navBar = navSection;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        NavSection section = this.$navBar;
        // The pairing depends only on constant order: reordering NavSection constants sends a
        // section to a different listener type. For example, ordinal 2 waits for a DestroyListener
        // router and then runs a StartAction bound to this presenter.
        switch (section.ordinal()) {
            case 0:
                // LoadFinished and StartAction are built on each call because they hold this
                // presenter. Cases 1 and 3 to 6 reuse shared INSTANCE singletons that carry no
                // presenter.
                LoadFinished loadFinished = new LoadFinished(routesMapPresenter);
                // Reflection.getOrCreateKotlinClass turns the Java Class into the KClass that
                // whenRouterOfTypeReady takes as its type key.
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(RestoreStateListener.class), loadFinished);
                break;
            case 1:
                EmptyBundleAction emptyBundleAction = EmptyBundleAction.INSTANCE;
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(CreateListener.class), emptyBundleAction);
                break;
            case 2:
                StartAction startAction = new StartAction(routesMapPresenter);
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(DestroyListener.class), startAction);
                break;
            case 3:
                BundleEmitter bundleEmitter = BundleEmitter.INSTANCE;
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(PauseListener.class), bundleEmitter);
                break;
            case 4:
                BundleSender bundleSender = BundleSender.INSTANCE;
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(SaveStateListener.class), bundleSender);
                break;
            case 5:
                AnnounceAction announceAction = AnnounceAction.INSTANCE;
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ConfigListener.class), announceAction);
                break;
            case 6:
                EventBundleAction eventBundleAction = EventBundleAction.INSTANCE;
                routesMapPresenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(ResumeListener.class), eventBundleAction);
                break;
            // Ordinals beyond 6 fall through silently with no action queued.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
