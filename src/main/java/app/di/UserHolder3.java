/*
 * Holds one CatalogService reference in a public final field set by the constructor.
 */
package app.di;

import app.repository.CatalogService;

public final class UserHolder3 {
    public final CatalogService userRepository;

    public UserHolder3(CatalogService userRepository) {
        this.userRepository = userRepository;
    }
}
