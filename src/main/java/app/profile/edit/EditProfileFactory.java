/*
 * Registry that answers every key with EditProfilePresenter's Kotlin class, so each lookup through
 * it resolves to that presenter type.
 */
package app.profile.edit;

import l4.a.registry.Registry;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class EditProfileFactory implements Registry<EditProfileContract> {
    @Override
    public KClass<? extends EditProfileContract> find(String key) {
        return (KClass) Reflection.getOrCreateKotlinClass(EditProfilePresenter.class);
    }
}
