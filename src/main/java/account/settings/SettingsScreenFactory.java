/*
 * Resolves every name asked for SettingsScreen to the SettingsPresenter class, which implements
 * it.
 */
package account.settings;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SettingsScreenFactory implements l4.a.i.a<SettingsScreen> {
    @Override
    public KClass<? extends SettingsScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(SettingsPresenter.class);
    }
}
