/*
 * ApiException callback that rejects null, then hands ReceiverActionSwitch.INSTANCE2 to the
 * presenter's whenViewReady. The error itself is not passed to the view.
 */
package app.media.navigation;

import unnamed.ReceiverActionSwitch;
import app.flavor.ApiException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RouteErrorHandler extends Lambda implements Function1 {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((ApiException) o, "it");
        // The same action is sent for every error, whatever its content.
        this.presenter.whenViewReady(ReceiverActionSwitch.INSTANCE2);
        return Unit.INSTANCE;
    }

    public RouteErrorHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
