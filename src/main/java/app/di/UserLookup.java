package app.di;

import app.model2.UserBase;
import app.repository.CatalogService;

import java.util.List;

public final class UserLookup {
    public final CatalogService userRepository;

    public UserLookup(CatalogService catalogService) {
        w.a0.c.j.e(catalogService, "userRepository");
        this.userRepository = catalogService;
    }

    /**
     * Hands the url straight to CatalogService.getUsersByUrl; nothing is added or mapped here.
     */
    public final o4.a.o<List<UserBase>> getUsersByUrl(String url) {
        w.a0.c.j.e(url, "url");
        return this.userRepository.getUsersByUrl(url);
    }
}
