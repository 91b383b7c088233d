package app.di;

import app.repository.CatalogService;

public final class UserProviderFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Returns a new UserProvider on every call, taking its CatalogService from the injector.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        w.a0.c.j.e(injector, "injector");
        return new UserProvider((CatalogService) k4.x.f.L(injector, w.a0.c.x.a(CatalogService.class), null, 2, null));
    }
}
