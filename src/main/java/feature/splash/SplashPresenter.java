/*
 * Runs the splash startup work, then navigates on. The constructor builds five Completables (a
 * 1500 ms timer, profile fetch, subscription refresh, route-directory migration, offline sync),
 * all observed on the main thread and wrapped with FlagSetAction on subscribe and FlagResetAction
 * on completion. Those flip one boolean field each and call updateFlags, which reduces the five
 * flags to three values sent to the view through FlagDispatcher. startSync runs the tasks
 * together, and navigateTo sends the uri to the router as a Bundle.
 */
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

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPresenter extends BasePresenter<SplashStatusView, SplashNavigator> implements SplashView {
    /**
     * Last uri given to startSync, stored before any task is subscribed.
     */
    public String pendingUri;
    /**
     * Loading flags, one per task, written by FlagSetAction and FlagResetAction and read together
     * in updateFlags under the presenter's lock.
     */
    public boolean routeLoading;
    public boolean subscriptionLoading;
    public boolean profileLoading;
    public boolean migrationLoading;
    public boolean syncLoading;
    public final DeviceInteractor deviceUseCase;
    /**
     * First route state, left empty when it is IDLE; firstOrError makes it fail if the state
     * stream ends without a value.
     */
    public final Maybe<RecorderState> currentState;
    public final Completable timedRoute;
    public final Completable profileTask;
    public final Completable subscriptionTask;
    public final Completable migrationTask;
    public final Completable syncTask;

    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public String pageName() {
        return "Splash";
    }

    public SplashPresenter(OfflineRepositoryHolder offlineRepositoryHolder, RouteHolder2 routeHolder2, RoutePoiInteractor routePoiInteractor, UserRepositoryHolder userRepositoryHolder, UserHolder userHolder, DeviceInteractor deviceInteractor) {
        Intrinsics.checkNotNullParameter(offlineRepositoryHolder, "syncUseCase");
        Intrinsics.checkNotNullParameter(routeHolder2, "migrationUseCase");
        Intrinsics.checkNotNullParameter(routePoiInteractor, "currentRouteUseCase");
        Intrinsics.checkNotNullParameter(userRepositoryHolder, "subscriptionUseCase");
        Intrinsics.checkNotNullParameter(userHolder, "myProfileUseCase");
        Intrinsics.checkNotNullParameter(deviceInteractor, "deviceUseCase");
        this.deviceUseCase = deviceInteractor;
        Single routeState = routePoiInteractor.observeRouteState().firstOrError();
        Maybe currentState = routeState.filter(NotIdleFilter.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(currentState, "currentRouteUseCase.getS\u2026lter { it != State.IDLE }");
        this.currentState = currentState;
        // Minimal splash duration of 1.5 seconds
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler computation = Schedulers.computation();
        // onErrorComplete turns a timer error into completion, so FlagResetAction still runs.
        Completable timer = Completable.timer(1500L, unit, computation).onErrorComplete();
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // FlagSetAction runs on the subscribing thread, while FlagResetAction sits after observeOn
        // and so runs on the main thread.
        this.timedRoute = timer.observeOn(mainThread).doOnSubscribe(new FlagSetAction<>(4, this)).doOnComplete(new FlagResetAction(4, this));
        Single profile = userHolder.userRepository.getFederationProfile();
        Objects.requireNonNull(profile);
        // Only completion is kept: the fetched profile is discarded and its errors are swallowed.
        Completable profileCompletable = profile.ignoreElement().onErrorComplete();
        Scheduler mainThread2 = AndroidSchedulers.mainThread();
        this.profileTask = profileCompletable.observeOn(mainThread2).doOnSubscribe(new FlagSetAction<>(0, this)).doOnComplete(new FlagResetAction(0, this));
        Completable subscription = userRepositoryHolder.userRepository.refreshSubscription();
        Scheduler mainThread3 = AndroidSchedulers.mainThread();
        Objects.requireNonNull(subscription);
        // The only task without onErrorComplete, so a failed refresh errors the merged Completable
        // in startSync, which disposes the tasks still running.
        this.subscriptionTask = subscription.observeOn(mainThread3).doOnSubscribe(new FlagSetAction<>(2, this)).doOnComplete(new FlagResetAction(2, this));
        // Migration errors are swallowed, so syncTask still starts after it in startSync's
        // concatenation.
        Completable migration = routeHolder2.routeRepository.migrateRouteDirectories().onErrorComplete();
        Scheduler mainThread4 = AndroidSchedulers.mainThread();
        this.migrationTask = migration.observeOn(mainThread4).doOnSubscribe(new FlagSetAction<>(1, this)).doOnComplete(new FlagResetAction(1, this));
        Completable sync = offlineRepositoryHolder.offlineRepository.observeSync().onErrorComplete();
        Scheduler mainThread5 = AndroidSchedulers.mainThread();
        this.syncTask = sync.observeOn(mainThread5).doOnSubscribe(new FlagSetAction<>(3, this)).doOnComplete(new FlagResetAction(3, this));
    }

    public static final void navigateTo(SplashPresenter splashPresenter, String str) {
        Objects.requireNonNull(splashPresenter);
        splashPresenter.whenRouterReady(new NavigateBundleAction(str));
    }

    public static final void startSync(SplashPresenter splashPresenter, String str) {
        splashPresenter.pendingUri = str;
        // The timer, subscription and profile tasks are merged with the migration and sync pair.
        // Both callbacks passed to subscribeCompletable, the plain one and the ApiException one,
        // navigate to str.
        Completable tasks = Completable.mergeArray(splashPresenter.timedRoute, splashPresenter.subscriptionTask, splashPresenter.profileTask, Completable.concatArray(splashPresenter.migrationTask, splashPresenter.syncTask));
        Intrinsics.checkNotNullExpressionValue(tasks, "Completable.mergeArray(\n\u2026(migrate, sync)\n        )");
        splashPresenter.subscribeCompletable(tasks, new NavigateToUriAction(splashPresenter, str), new NavigateToUriOnEvent(splashPresenter, str), BooleanIgnoringAction.INSTANCE);
    }

    public static final void updateFlags(SplashPresenter splashPresenter) {
        // Locked because flags are raised on the subscribing thread and cleared on the main
        // thread.
        synchronized (splashPresenter) {
            boolean z = true;
            // z2 is true only when the route, subscription, profile and migration flags are clear
            // and syncLoading is set; it goes to FlagDispatcher indexes 0 and 1.
            boolean z2 = !splashPresenter.routeLoading && !splashPresenter.subscriptionLoading && !splashPresenter.profileLoading && !splashPresenter.migrationLoading && splashPresenter.syncLoading;
            splashPresenter.whenViewReady(new FlagDispatcher(0, z2));
            splashPresenter.whenViewReady(new FlagDispatcher(1, z2));
            // z stays true only when the route timer has finished and another task is loading;
            // e.g. only sync set gives z2 and z both true, while all flags clear gives both false.
            if (splashPresenter.routeLoading || (!splashPresenter.subscriptionLoading && !splashPresenter.profileLoading && !splashPresenter.migrationLoading && !splashPresenter.syncLoading)) {
                z = false;
            }
            splashPresenter.whenViewReady(new FlagDispatcher(2, z));
        }
    }
}
