/*
 * One-argument variant of StartSyncAction for an ApiException: the exception's contents are
 * ignored and startSync runs with the captured presenter and uri.
 */
package feature.splash;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartSyncOnEvent extends Lambda<Unit> implements Function1<ApiException, Unit> {
    public final SplashPresenter presenter;
    public final String uri;

    public StartSyncOnEvent(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Unit invoke(ApiException obj) {
        // A null argument fails this check and a non-ApiException fails the cast, so startSync
        // does not run in either case.
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        SplashPresenter.startSync(this.presenter, this.uri);
        return Unit.INSTANCE;
    }
}
