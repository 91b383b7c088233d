package app.api.service;

import app.api.dto.AuthProfileDTO;

public final class SessionSaver<T> implements o4.a.w.d {
    @Override
    public void i(Object it) {
        AuthProfileDTO profile = (AuthProfileDTO) it;

        this.userRepository.userPreferencesWriter.setAuthToken(profile.getToken());
        this.userRepository.userPreferencesWriter.setUserId(profile.getUser().getId());
    }

    public final UserRepositoryImpl userRepository;

    public SessionSaver(UserRepositoryImpl userRepository) {
        this.userRepository = userRepository;
    }
}
