package app.repository;

import app.data.local.dlo.Media;

/**
 * A lambda on a Media
 */
public final class StopNotifier implements o4.a.w.a {
    public final Media source;

    /**
     * Uses the media id; a null source throws NullPointerException here.
     */
    @Override
    public final void run() {
        Media media = this.source;
        w.a0.c.j.e(" -done (" + media.id + ')', "message");
    }

    public StopNotifier(Media media) {
        this.source = media;
    }
}
