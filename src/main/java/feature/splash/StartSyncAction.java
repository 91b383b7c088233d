/*
 * No-argument callback that runs SplashPresenter.startSync with the captured presenter and uri, so
 * the splash tasks start and later navigate with that uri.
 */
package feature.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartSyncAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashPresenter presenter;
    public final String uri;

    public StartSyncAction(SplashPresenter splashPresenter, String str) {
        super(0);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Unit invoke() {
        SplashPresenter.startSync(this.presenter, this.uri);
        return Unit.INSTANCE;
    }
}
