package app.repository;

/**
 * Binds RecordingController to RecordingTrackEngine; the qualifier argument is ignored.
 */
public final class ControllerKey2 implements l4.a.i.a<RecordingController> {
    @Override
    public w.a.e_2<? extends RecordingController> a(String qualifier) {
        return w.a0.c.x.a(RecordingTrackEngine.class);
    }
}
