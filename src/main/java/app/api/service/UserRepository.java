package app.api.service;

import app.api.dto.AuthProfileDTO;
import app.model.dto.file.LoginRequest;
import app.model.dto.file.RegisterRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserRepository {
    Completable register(RegisterRequest data);

    Completable logout();

    Single<AuthProfileDTO> login(LoginRequest data);

    Single<Boolean> isMailStored();

    Single<AuthProfileDTO> anonymous();

    Single<Boolean> isUserIdStored();
}
