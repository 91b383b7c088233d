package feature.splash;

import app.flavor.ApiException;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NavigateToUriOnEvent extends l implements w.a0.b.l {
    public final SplashPresenter presenter;
    public final String uri;

    public NavigateToUriOnEvent(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The ApiException is only checked and otherwise ignored. It leads to the same navigation
        // as NavigateToUriAction.
        j.e((ApiException) obj, "it");
        SplashPresenter.navigateTo(this.presenter, this.uri);
        return t.a;
    }
}
