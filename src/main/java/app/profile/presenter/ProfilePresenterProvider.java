package app.profile.presenter;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * Provider for the profile presenter contract, resolving it to the [ProfilePresenter].
 */
public final class ProfilePresenterProvider implements l4.a.i.a<ProfileContract> {

    /**
     * Every key resolves to ProfilePresenter; the argument s is ignored.
     */
    @Override
    public KClass<? extends ProfileContract> a(String s) {
        return Reflection.getOrCreateKotlinClass(ProfilePresenter.class);
    }

}
