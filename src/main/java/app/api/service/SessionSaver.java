/*
 * Consumer that casts each value to AuthProfileDTO and stores its token and its user's id in the
 * repository's user store. anonymous() attaches it with doOnSuccess, so it runs only on a
 * successful response, and a value of any other type fails the cast.
 */
package app.api.service;

import app.api.dto.AuthProfileDTO;

import io.reactivex.functions.Consumer;

public final class SessionSaver<T> implements Consumer {
    @Override
    public void accept(Object it) {
        AuthProfileDTO profile = (AuthProfileDTO) it;

        this.userRepository.userPreferencesWriter.setAuthToken(profile.getToken());
        this.userRepository.userPreferencesWriter.setUserId(profile.getUser().getId());
    }

    public final UserRepositoryImpl userRepository;

    public SessionSaver(UserRepositoryImpl userRepository) {
        this.userRepository = userRepository;
    }
}
