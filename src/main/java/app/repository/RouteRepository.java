package app.repository;

import app.model2.Federation;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The account as the domain sees it: the session and the federations a licence can be linked to.
 * AccountServiceImpl implements it over the auth data source (UserRepository) and FederationApi.
 */
public interface RouteRepository {
    Completable logout();

    /** Logs in: POST auth/login; the data source stores the token and the profile. */
    Completable login(String email, String password);

    /** Creates the account: POST auth/anonymous/register, after an anonymous session if there is none. */
    Completable register(String firstName, String lastName, String email, String password);

    /** Whether a registered user is signed in (an anonymous session does not count). */
    Single<Boolean> isSyncing();

    Single<List<Federation>> getFederations();

    /** Links the licence (dni and code) to the federation: POST federations/{id}/link. */
    Completable updateFederation(String federationId, String code, String dni);

    /** Unlinks the federation: DELETE federations/{id}/link. */
    Completable deleteFederation(String federationId);
}
