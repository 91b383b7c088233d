/*
 * Action that copies a registration request's email, password, first name and last name into the
 * repository's user store. UserRepositoryImpl attaches it with doOnComplete, so it writes nothing
 * when the register call fails.
 */
package app.api.service;

import app.model.dto.file.RegisterRequestDTO;

import io.reactivex.functions.Action;

public final class SaveRegistrationAction implements Action {
    @Override
    public final void run() {
        userRepository.userPreferencesWriter.setUserMail(data.getEmail());
        userRepository.userPreferencesWriter.setUserPass(data.getPassword());
        // The names are stored without null checks, unlike login, which skips a null first or last
        // name.
        String name = data.getFirstName();
        userRepository.userPreferencesWriter.setFirstName(name);
        name = data.getLastName();
        userRepository.userPreferencesWriter.setLastName(name);
    }

    public final UserRepositoryImpl userRepository;
    public final RegisterRequestDTO data;

    public SaveRegistrationAction(UserRepositoryImpl userRepository, RegisterRequestDTO data) {
        this.userRepository = userRepository;
        this.data = data;
    }
}
