package app.di;

import app.repository.CatalogService;
import app.model2.PolicyBase;

import java.util.List;

public final class UserProvider {
    public final CatalogService userRepository;

    public UserProvider(CatalogService catalogService) {
        w.a0.c.j.e(catalogService, "userRepository");
        this.userRepository = catalogService;
    }

    /**
     * Passes the CatalogService result through unchanged; the items are PolicyBase, not UserBase.
     */
    public final o4.a.o<List<PolicyBase>> getUsers() {
        return this.userRepository.getUsers();
    }
}
