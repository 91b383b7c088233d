/*
 * Maps any route to the OptionsScreen Kotlin class, ignoring the route argument.
 */
package app.mvp.dialogs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class OptionsFactory implements l4.a.i.a<OptionsContract>{
    @Override
    public KClass<? extends OptionsContract> a(String route){
        return Reflection.getOrCreateKotlinClass(OptionsScreen.class);
    }
}
