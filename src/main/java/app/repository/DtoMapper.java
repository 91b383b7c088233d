package app.repository;

import app.data.api.dto.Profile;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class DtoMapper<T, R> implements Function {
    public final UserRepositoryImpl.ProfileCallback callback;

    public DtoMapper(UserRepositoryImpl.ProfileCallback profileCallback) {
        this.callback = profileCallback;
    }

    /**
     * Converts each Profile through the repository's profileMapper, looked up on every call.
     */
    @Override
    public Object apply(Object value) {
        Profile it = (Profile) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.callback.repository.profileMapper.map(it);
    }
}
