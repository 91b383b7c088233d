package app.repository;

/**
 * Binds RouteSyncQueue to RouteSyncRepository; the qualifier argument is ignored.
 */
public final class ControllerKey implements l4.a.i.a<RouteSyncQueue> {
    @Override
    public w.a.e_2<? extends RouteSyncQueue> a(String qualifier) {
        return w.a0.c.x.a(RouteSyncRepository.class);
    }
}
