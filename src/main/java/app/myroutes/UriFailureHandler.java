package app.myroutes;

import app.flavor.ApiException;

/**
 * Used when the route count cannot be read.
 */
public final class UriFailureHandler extends w.a0.c.l implements w.a0.b.l {

    public final String path;
    public final MyRoutesPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        w.a0.c.j.e((ApiException) obj, "it");
        // The file is sent without any check against the import limit.
        presenter.whenRouterReady(new SendNamedFileAction(this));
        return w.t.a;
    }

    public UriFailureHandler(String str, String str2, MyRoutesPresenter myRoutesPresenter) {
        super(1);
        path = str;
        presenter = myRoutesPresenter;
    }
}
