/*
 * Session contract covering registration, logout, login and anonymous sign-in as Rx streams, plus
 * two checks on stored user values.
 */
package app.api.service;

import app.api.dto.AuthProfileDTO;
import app.api.dto.file.LoginRequestDTO;
import app.model.dto.file.RegisterRequestDTO;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserRepository {
    Completable register(RegisterRequestDTO data);

    Completable logout();

    Single<AuthProfileDTO> login(LoginRequestDTO data);

    Single<Boolean> isMailStored();

    Single<AuthProfileDTO> anonymous();

    Single<Boolean> isUserIdStored();
}
