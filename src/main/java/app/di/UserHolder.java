package app.di;

import app.repository.CatalogService;

/**
 * Holds the CatalogService only; no behaviour is defined here.
 */
public final class UserHolder {
    public final CatalogService userRepository;

    public UserHolder(CatalogService userRepository) {
        w.a0.c.j.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
