package app.api.service;

import app.api.dto.AuthProfileDTO;
import app.model.dto.file.LoginRequest;
import app.model.dto.file.RegisterRequest;

import o4.a.a;
import o4.a.o;

public interface UserRepository {
    a register(RegisterRequest data);

    a logout();

    o<AuthProfileDTO> login(LoginRequest data);

    o<Boolean> isMailStored();

    o<AuthProfileDTO> anonymous();

    o<Boolean> isUserIdStored();
}
