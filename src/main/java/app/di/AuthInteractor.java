package app.di;

import app.repository.RouteRepository;

public final class AuthInteractor {
    public final RouteRepository authRepository;

    public AuthInteractor(RouteRepository authRepository) {
        w.a0.c.j.e(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    /**
     * Returns isSyncing() unchanged; no other state is consulted here, whatever the method name
     * says.
     */
    public final o4.a.o<Boolean> observeLoggedIn() {
        return authRepository.isSyncing();
    }
}
