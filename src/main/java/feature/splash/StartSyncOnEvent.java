package feature.splash;

import app.flavor.ApiException;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class StartSyncOnEvent extends l implements w.a0.b.l {
    public final SplashPresenter presenter;
    public final String uri;

    public StartSyncOnEvent(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke(Object obj) {
        // Each ApiException passed here runs another full startSync with the same uri, which
        // rebuilds every task.
        j.e((ApiException) obj, "it");
        SplashPresenter.startSync(this.presenter, this.uri);
        return t.a;
    }
}
