/*
 * Enumerates store kinds, with an empty Companion whose constructor ignores its marker argument.
 */
package app.units;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum StoreKind {
    UNKNOWN,
    GOOGLE_PLAY,
    APPLE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
