/*
 * Used as doOnSubscribe on each of SplashPresenter's five tasks; after raising a flag it calls
 * updateFlags, which recomputes the view state under the presenter's lock.
 */
package feature.splash;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Sets the loading flag of the task selected by caseIndex on subscription
public final class FlagSetAction<T> implements Consumer {
    /**
     * Same index mapping as FlagResetAction: 0 profile, 1 migration, 2 subscription, 3 sync, 4
     * route timer; changing one without the other leaves a flag that is never cleared.
     */
    public final int caseIndex;
    public final Object owner;

    public FlagSetAction(int i, Object obj) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is the new subscription's Disposable; it is only cast, so a non-Disposable
        // throws ClassCastException, and it is never disposed here.
        int i = this.caseIndex;
        if (i == 0) {
            Disposable bVar = (Disposable) obj;
            SplashPresenter splashPresenter = (SplashPresenter) this.owner;
            splashPresenter.profileLoading = true;
            SplashPresenter.updateFlags(splashPresenter);
        } else if (i == 1) {
            Disposable bVar2 = (Disposable) obj;
            SplashPresenter splashPresenter2 = (SplashPresenter) this.owner;
            splashPresenter2.migrationLoading = true;
            SplashPresenter.updateFlags(splashPresenter2);
        } else if (i == 2) {
            Disposable bVar3 = (Disposable) obj;
            SplashPresenter splashPresenter3 = (SplashPresenter) this.owner;
            splashPresenter3.subscriptionLoading = true;
            SplashPresenter.updateFlags(splashPresenter3);
        } else if (i == 3) {
            Disposable bVar4 = (Disposable) obj;
            SplashPresenter splashPresenter4 = (SplashPresenter) this.owner;
            splashPresenter4.syncLoading = true;
            SplashPresenter.updateFlags(splashPresenter4);
        } else if (i == 4) {
            Disposable bVar5 = (Disposable) obj;
            SplashPresenter splashPresenter5 = (SplashPresenter) this.owner;
            splashPresenter5.routeLoading = true;
            SplashPresenter.updateFlags(splashPresenter5);
        } else {
            throw null;
        }
    }
}
