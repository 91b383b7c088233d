package app.di;

import app.repository.RouteRepository;

/**
 * Just keeps the RouteRepository in a public field; no methods.
 */
public final class AuthHolder {
    public final RouteRepository authRepository;

    public AuthHolder(RouteRepository authRepository) {
        w.a0.c.j.e(authRepository, "authRepository");
        this.authRepository = authRepository;
    }
}
