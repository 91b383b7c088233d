package app.media.navigation;

import app.flavor.ApiException;

public final class ReadOnlyCallback extends w.a0.c.l implements w.a0.b.l {

    public static final ReadOnlyCallback INSTANCE = new ReadOnlyCallback();

    /**
     * Returns the unit value after the null check; the error is neither shown nor kept.
     */
    @Override
    public Object invoke(Object o) {
        ApiException errorRef = (ApiException) o;
        w.a0.c.j.e(errorRef, "it");
        return w.t.a;
    }

    public ReadOnlyCallback() {
        super(1);
    }

}
