/*
 * A mapping function that casts its input to the API Profile and passes it to w.a0.c.j.e with
 * "it". It returns whatever callback.repository.profileMapper.map makes of that Profile.
 */
package app.repository;

import app.data.api.dto.Profile;

public final class DtoMapper<T, R> implements o4.a.w.e_2 {
    public final UserRepositoryImpl.ProfileCallback callback;

    public DtoMapper(UserRepositoryImpl.ProfileCallback profileCallback) {
        this.callback = profileCallback;
    }

    @Override
    public Object a(Object value) {
        Profile it = (Profile) value;
        w.a0.c.j.e(it, "it");
        return this.callback.repository.profileMapper.map(it);
    }
}
