/*
 * An Rx Action that builds a " -done (id)" message from the wrapped Media's id and passes it only
 * to Kotlin's non-null check. A null source throws NullPointerException.
 */
package app.repository;

import app.data.dlo.Media;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

/**
 * A lambda on a Media
 */
public final class StopNotifier implements Action {
    public final Media source;

    @Override
    public final void run() {
        Media media = this.source;
        Intrinsics.checkNotNullParameter(" -done (" + media.id + ')', "message");
    }

    public StopNotifier(Media media) {
        this.source = media;
    }
}
