/*
 * Immutable holder whose constructor stores one CatalogService in a public final field.
 */
package app.di;

import app.repository.CatalogService;

public final class UserRepositoryHolder {
    public final CatalogService userRepository;

    public UserRepositoryHolder(CatalogService userRepository) {
        this.userRepository = userRepository;
    }
}
