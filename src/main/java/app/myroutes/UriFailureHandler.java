/*
 * Failure callback for the media-count lookup in readArguments. When the lookup fails, it still
 * asks the router to send the file through SendNamedFileAction, passing itself, which carries the
 * path and the presenter.
 */
package app.myroutes;

import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UriFailureHandler extends Lambda implements Function1 {

    public final String path;
    public final MyRoutesPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ApiException) obj, "it");
        presenter.whenRouterReady(new SendNamedFileAction(this));
        return Unit.INSTANCE;
    }

    public UriFailureHandler(String str, String str2, MyRoutesPresenter myRoutesPresenter) {
        super(1);
        path = str;
        presenter = myRoutesPresenter;
    }
}
