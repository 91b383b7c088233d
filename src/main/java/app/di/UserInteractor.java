package app.di;

import app.repository.CatalogService;

/**
 * Only holds the CatalogService; it exposes no operations of its own.
 */
public final class UserInteractor {
    public final CatalogService userRepository;

    public UserInteractor(CatalogService userRepository) {
        w.a0.c.j.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
