/*
 * Used as doOnComplete on each of SplashPresenter's five tasks, after observeOn, so it runs on the
 * main thread and then calls updateFlags to recompute the view state.
 */
package feature.splash;

import io.reactivex.functions.Action;

// Clears the loading flag of the task selected by caseIndex once it finishes
public final class FlagResetAction implements Action {
    /**
     * Index mapping: 0 profile, 1 migration, 2 subscription, 3 sync, 4 route timer; it must match
     * FlagSetAction's so a task clears the same flag it set.
     */
    public final int caseIndex;
    /**
     * Typed Object but cast to SplashPresenter in every branch, so another type throws
     * ClassCastException.
     */
    public final Object owner;

    public FlagResetAction(int i, Object obj) {
        this.caseIndex = i;
        this.owner = obj;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        if (i == 0) {
            SplashPresenter splashPresenter = (SplashPresenter) this.owner;
            splashPresenter.profileLoading = false;
            SplashPresenter.updateFlags(splashPresenter);
        } else if (i == 1) {
            SplashPresenter splashPresenter2 = (SplashPresenter) this.owner;
            splashPresenter2.migrationLoading = false;
            SplashPresenter.updateFlags(splashPresenter2);
        } else if (i == 2) {
            SplashPresenter splashPresenter3 = (SplashPresenter) this.owner;
            splashPresenter3.subscriptionLoading = false;
            SplashPresenter.updateFlags(splashPresenter3);
        } else if (i == 3) {
            SplashPresenter splashPresenter4 = (SplashPresenter) this.owner;
            splashPresenter4.syncLoading = false;
            SplashPresenter.updateFlags(splashPresenter4);
        } else if (i == 4) {
            SplashPresenter splashPresenter5 = (SplashPresenter) this.owner;
            splashPresenter5.routeLoading = false;
            SplashPresenter.updateFlags(splashPresenter5);
        } else {
            throw null;
        }
    }
}
