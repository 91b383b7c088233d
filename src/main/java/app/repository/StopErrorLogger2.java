package app.repository;

import app.data.local.dlo.Media;

/**
 * A lambda on a Media
 */
public final class StopErrorLogger2<T> implements o4.a.w.d {
    public final Media source;

    @Override
    public void i(Object th) {
        i((Throwable) th);
    }

    public StopErrorLogger2(Media media) {
        this.source = media;
    }

    /**
     * Prefixes the text with " -"; a null error message appears as "null".
     */
    public final void i(Throwable error) {
        w.a0.c.j.e(" -error (" + this.source.id + "): " + error.getMessage(), "message");
    }
}
