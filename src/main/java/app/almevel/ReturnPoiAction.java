package app.almevel;

import w.a0.c.l;
import w.t;

/**
 * Zero-argument entry point that defers the result until the router is attached.
 */
public final class ReturnPoiAction extends l implements w.a0.b.a {
    public final PoiEditPresenter presenter;

    public ReturnPoiAction(PoiEditPresenter poiEditPresenter) {
        super(0);
        this.presenter = poiEditPresenter;
    }

    @Override
    public Object invoke() {
        this.presenter.whenRouterReady(new ShowPoiResultAction(this));
        return t.a;
    }
}
