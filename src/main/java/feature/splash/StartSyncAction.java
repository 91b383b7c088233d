package feature.splash;

import w.a0.c.l;
import w.t;

/**
 * Deferred trigger for startSync with a fixed uri. Each invocation builds a new merged task set.
 */
public final class StartSyncAction extends l implements w.a0.b.a {
    public final SplashPresenter presenter;
    public final String uri;

    public StartSyncAction(SplashPresenter splashPresenter, String str) {
        super(0);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke() {
        SplashPresenter.startSync(this.presenter, this.uri);
        return t.a;
    }
}
