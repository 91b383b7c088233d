/*
 * Callback that takes a RecorderState, ignores its value and calls SplashPresenter.navigateTo with
 * the captured presenter and uri.
 */
package feature.splash;

import app.model.RecorderState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavigateToUriOnStatus extends Lambda<Unit> implements Function1<RecorderState, Unit> {
    public final SplashPresenter presenter;
    public final String uri;

    public NavigateToUriOnStatus(SplashPresenter splashPresenter, String str) {
        super(1);
        this.presenter = splashPresenter;
        this.uri = str;
    }

    @Override
    public Unit invoke(RecorderState obj) {
        // The state is only cast: any RecorderState, or null, navigates, while a different type
        // throws ClassCastException.
        RecorderState recorderState = (RecorderState) obj;
        SplashPresenter.navigateTo(this.presenter, this.uri);
        return Unit.INSTANCE;
    }
}
