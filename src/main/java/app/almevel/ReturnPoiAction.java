/*
 * No-argument callback that defers the result by queuing a ShowPoiResultAction, which reads the
 * POI only once the router is ready.
 */
package app.almevel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnPoiAction extends Lambda implements Function0 {
    public final PoiEditPresenter presenter;

    public ReturnPoiAction(PoiEditPresenter poiEditPresenter) {
        super(0);
        this.presenter = poiEditPresenter;
    }

    @Override
    public Object invoke() {
        this.presenter.whenRouterReady(new ShowPoiResultAction(this));
        return Unit.INSTANCE;
    }
}
