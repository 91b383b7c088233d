package feature.splash;

import w.a0.c.l;
import w.t;

/**
 * No-argument callback that navigates with the stored uri; startSync passes it to onTransform.
 */
public final class NavigateToUriAction extends l implements w.a0.b.a {
    public final SplashPresenter presenter;
    public final String uri;

    public NavigateToUriAction(SplashPresenter splashPresenter, String str) {
        super(0);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke() {
        SplashPresenter.navigateTo(this.presenter, this.uri);
        return t.a;
    }
}
