/*
 * Binds UserRepository to the UserRepositoryImpl class, ignoring the key argument, so every key
 * yields the same class.
 */
package app.api.service;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class UserRepositoryKey implements l4.a.i.a<UserRepository> {
    @Override
    public KClass<? extends UserRepository> a(String key) {
        return Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class);
    }
}
