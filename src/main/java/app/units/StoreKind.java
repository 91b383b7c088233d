package app.units;

public enum StoreKind {
    UNKNOWN,
    GOOGLE_PLAY,
    APPLE;

    public static final Companion Companion = new Companion(null);

    /**
     * Companion has no members; its single instance is created when the class loads.
     */
    public static final class Companion {
        public Companion(w.a0.c.f marker) {
        }
    }
}
