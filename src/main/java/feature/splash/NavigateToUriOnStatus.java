package feature.splash;

import app.model.RecorderState;

import w.a0.c.l;
import w.t;

public final class NavigateToUriOnStatus extends l implements w.a0.b.l {
    public final SplashPresenter presenter;
    public final String uri;

    public NavigateToUriOnStatus(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke(Object obj) {
        // The recorder state only marks when to navigate; its value is never examined.
        RecorderState recorderState = (RecorderState) obj;
        SplashPresenter.navigateTo(this.presenter, this.uri);
        return t.a;
    }
}
