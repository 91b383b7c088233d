package app.di;

import app.repository.RouteRepository;

public final class AuthHolderProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        w.a0.c.j.e(injector, "injector");
        // Each call builds a new AuthHolder over the injector's RouteRepository; tag is ignored.
        return new AuthHolder((RouteRepository) k4.x.f.L(injector, w.a0.c.x.a(RouteRepository.class), null, 2, null));
    }
}
