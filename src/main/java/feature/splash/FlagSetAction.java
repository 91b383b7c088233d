package feature.splash;

// Sets the loading flag of the task selected by caseIndex on subscription
public final class FlagSetAction<T> implements o4.a.w.d {
    public final int caseIndex;
    public final Object owner;

    public FlagSetAction(int i, Object obj) {
        this.caseIndex = i;
        this.owner = obj;
    }

    /**
     * Each branch casts the argument but never reads it; only caseIndex decides which flag is set.
     * The indexes are 0 profile, 1 migration, 2 subscription, 3 sync and 4 timer, matching
     * FlagResetAction.
     */
    @Override
    public final void i(Object obj) {
        int i = this.caseIndex;
        if (i == 0) {
            o4.a.u.b bVar = (o4.a.u.b) obj;
            SplashPresenter splashPresenter = (SplashPresenter) this.owner;
            splashPresenter.profileLoading = true;
            SplashPresenter.updateFlags(splashPresenter);
        } else if (i == 1) {
            o4.a.u.b bVar2 = (o4.a.u.b) obj;
            SplashPresenter splashPresenter2 = (SplashPresenter) this.owner;
            splashPresenter2.migrationLoading = true;
            SplashPresenter.updateFlags(splashPresenter2);
        } else if (i == 2) {
            o4.a.u.b bVar3 = (o4.a.u.b) obj;
            SplashPresenter splashPresenter3 = (SplashPresenter) this.owner;
            splashPresenter3.subscriptionLoading = true;
            SplashPresenter.updateFlags(splashPresenter3);
        } else if (i == 3) {
            o4.a.u.b bVar4 = (o4.a.u.b) obj;
            SplashPresenter splashPresenter4 = (SplashPresenter) this.owner;
            splashPresenter4.syncLoading = true;
            SplashPresenter.updateFlags(splashPresenter4);
        } else if (i == 4) {
            o4.a.u.b bVar5 = (o4.a.u.b) obj;
            SplashPresenter splashPresenter5 = (SplashPresenter) this.owner;
            splashPresenter5.routeLoading = true;
            SplashPresenter.updateFlags(splashPresenter5);
        } else {
            // Any index outside 0 to 4 throws a NullPointerException through `throw null`.
            throw null;
        }
    }
}
