package app.di;

import app.repository.RouteRepository;

public final class AuthInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        w.a0.c.j.e(injector, "injector");
        // New AuthInteractor per call over the injector's RouteRepository; the tag argument plays
        // no part.
        return new AuthInteractor((RouteRepository) k4.x.f.L(injector, w.a0.c.x.a(RouteRepository.class), null, 2, null));
    }
}
