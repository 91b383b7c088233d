package app.di;

import app.repository.CatalogService;

/**
 * Identical in shape to UserHolder: one public CatalogService field.
 */
public final class UserHolder2 {
    public final CatalogService userRepository;

    public UserHolder2(CatalogService userRepository) {
        w.a0.c.j.e(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
