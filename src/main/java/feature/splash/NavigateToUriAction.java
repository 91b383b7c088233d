/*
 * No-argument callback that calls SplashPresenter.navigateTo with the captured presenter and uri;
 * startSync passes it as the first callback to subscribeCompletable, and the uri may be null.
 */
package feature.splash;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateToUriAction extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
