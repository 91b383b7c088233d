package feature.splash;

import android.os.Bundle;

import app.di.DeviceInteractor;
import app.di.OfflineRepositoryHolder;
import app.di.RouteHolder2;
import app.di.RoutePoiInteractor;
import app.di.UserHolder;
import app.di.UserRepositoryHolder;
import app.model.RecorderState;
import app.mvp.BasePresenter;
import unnamed.FlagDispatcher;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import o4.a.o;
import o4.a.x.e.a.t;

import w.a0.c.j;

/**
 * Keeps the splash screen up while a timer and the startup tasks run, then navigates with the
 * pending uri. Each task owns one loading flag.
 */
public final class SplashPresenter extends BasePresenter<SplashStatusView, SplashNavigator> implements SplashView {
    public String pendingUri;
    public boolean routeLoading;
    public boolean subscriptionLoading;
    public boolean profileLoading;
    public boolean migrationLoading;
    public boolean syncLoading;
    public final DeviceInteractor deviceUseCase;
    public final o4.a.h<RecorderState> currentState;
    public final o4.a.a timedRoute;
    public final o4.a.a profileTask;
    public final o4.a.a subscriptionTask;
    public final o4.a.a migrationTask;
    public final o4.a.a syncTask;

    @Override
    public void readArguments(Bundle bundle) {
        j.e(bundle, "bundle");
    }

    @Override
    public String pageName() {
        return "Splash";
    }

    public SplashPresenter(OfflineRepositoryHolder offlineRepositoryHolder, RouteHolder2 routeHolder2, RoutePoiInteractor routePoiInteractor, UserRepositoryHolder userRepositoryHolder, UserHolder userHolder, DeviceInteractor deviceInteractor) {
        j.e(offlineRepositoryHolder, "syncUseCase");
        j.e(routeHolder2, "migrationUseCase");
        j.e(routePoiInteractor, "currentRouteUseCase");
        j.e(userRepositoryHolder, "subscriptionUseCase");
        j.e(userHolder, "myProfileUseCase");
        j.e(deviceInteractor, "deviceUseCase");
        this.deviceUseCase = deviceInteractor;
        // currentState only ever emits recorder states other than IDLE.
        o routeState = routePoiInteractor.observeRouteState().j();
        NotIdleFilter notIdleFilter = NotIdleFilter.INSTANCE;
        o4.a.x.e.c.h y = new o4.a.x.e.c.h<>(routeState, notIdleFilter);
        j.d(y, "currentRouteUseCase.getS\u2026lter { it != State.IDLE }");
        this.currentState = y;
        // Minimal splash duration of 1.5 seconds
        TimeUnit unit = TimeUnit.MILLISECONDS;
        o4.a.n computation = o4.a.z.a.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        o4.a.a timer = new t(1500L, unit, computation).r();
        o4.a.n mainThread = o4.a.t.b.a.a();
        // Index 4 ties the timer to routeLoading in FlagSetAction and FlagResetAction. The profile
        // (0), subscription (2), migration (1) and sync (3) tasks below use the same pairing, so
        // each index must match both classes.
        this.timedRoute = new o4.a.x.e.a.o(timer, mainThread).o(new FlagSetAction<>(4, this)).l(new FlagResetAction(4, this));
        o profile = userHolder.userRepository.getMyProfile();
        Objects.requireNonNull(profile);
        o4.a.a profileCompletable = new o4.a.x.e.a.l<>(profile).r();
        o4.a.n mainThread2 = o4.a.t.b.a.a();
        this.profileTask = new o4.a.x.e.a.o(profileCompletable, mainThread2).o(new FlagSetAction<>(0, this)).l(new FlagResetAction(0, this));
        o4.a.a subscription = userRepositoryHolder.userRepository.refreshSubscription();
        o4.a.n mainThread3 = o4.a.t.b.a.a();
        Objects.requireNonNull(subscription);
        this.subscriptionTask = new o4.a.x.e.a.o(subscription, mainThread3).o(new FlagSetAction<>(2, this)).l(new FlagResetAction(2, this));
        o4.a.a migration = routeHolder2.routeRepository.migrate().r();
        o4.a.n mainThread4 = o4.a.t.b.a.a();
        this.migrationTask = new o4.a.x.e.a.o(migration, mainThread4).o(new FlagSetAction<>(1, this)).l(new FlagResetAction(1, this));
        o4.a.a sync = offlineRepositoryHolder.offlineRepository.sync().r();
        o4.a.n mainThread5 = o4.a.t.b.a.a();
        this.syncTask = new o4.a.x.e.a.o(sync, mainThread5).o(new FlagSetAction<>(3, this)).l(new FlagResetAction(3, this));
    }

    public static final void navigateTo(SplashPresenter splashPresenter, String str) {
        Objects.requireNonNull(splashPresenter);
        splashPresenter.whenRouterReady(new NavigateBundleAction(str));
    }

    public static final void startSync(SplashPresenter splashPresenter, String str) {
        // pendingUri is stored before the tasks are built.
        splashPresenter.pendingUri = str;
        // The timer, subscription and profile tasks are merged with the migration and sync pair.
        // Both callbacks passed to onTransform, the plain one and the ApiException one, navigate
        // to str.
        o4.a.a p = o4.a.a.p(splashPresenter.timedRoute, splashPresenter.subscriptionTask, splashPresenter.profileTask, o4.a.a.k(splashPresenter.migrationTask, splashPresenter.syncTask));
        j.d(p, "Completable.mergeArray(\n\u2026(migrate, sync)\n        )");
        BooleanIgnoringAction ignoringAction = BooleanIgnoringAction.INSTANCE;
        splashPresenter.onTransform(p, new NavigateToUriAction(splashPresenter, str), new NavigateToUriOnEvent(splashPresenter, str), ignoringAction);
    }

    /**
     * Recomputes the three view flags from the five loading booleans. It locks the presenter
     * because every flag action calls it.
     */
    public static final void updateFlags(SplashPresenter splashPresenter) {
        synchronized (splashPresenter) {
            boolean z = true;
            boolean z2 = !splashPresenter.routeLoading && !splashPresenter.subscriptionLoading && !splashPresenter.profileLoading && !splashPresenter.migrationLoading && splashPresenter.syncLoading;
            splashPresenter.whenViewReady(new FlagDispatcher(0, z2));
            splashPresenter.whenViewReady(new FlagDispatcher(1, z2));
            // For flag 2, z stays true only when the timer has ended and at least one of the other
            // four tasks is still loading.
            if (splashPresenter.routeLoading || (!splashPresenter.subscriptionLoading && !splashPresenter.profileLoading && !splashPresenter.migrationLoading && !splashPresenter.syncLoading)) {
                z = false;
            }
            splashPresenter.whenViewReady(new FlagDispatcher(2, z));
        }
    }
}
