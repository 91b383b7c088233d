package app.media.navigation;

import app.flavor.ApiException;

public final class ErrorIgnoreCallback extends w.a0.c.l implements w.a0.b.l {

    public static final ErrorIgnoreCallback INSTANCE = new ErrorIgnoreCallback();

    /**
     * Returns the unit value after the null check; the error is neither shown nor kept.
     */
    @Override
    public Object invoke(Object o) {
        ApiException errorRef = (ApiException) o;
        w.a0.c.j.e(errorRef, "it");
        return w.t.a;
    }

    public ErrorIgnoreCallback() {
        super(1);
    }

}
