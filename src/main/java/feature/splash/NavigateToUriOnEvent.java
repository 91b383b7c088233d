/*
 * Callback that takes an ApiException, ignores its contents and makes the same navigateTo call as
 * NavigateToUriAction.
 */
package feature.splash;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateToUriOnEvent extends Lambda implements Function1 {
    public final SplashPresenter presenter;
    public final String uri;

    public NavigateToUriOnEvent(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-ApiException argument fails the cast and a null one fails this check, so no
        // navigation happens.
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        SplashPresenter.navigateTo(this.presenter, this.uri);
        return Unit.INSTANCE;
    }
}
