/*
 * Maps any route to the ConfirmationScreen Kotlin class, ignoring the route argument.
 */
package app.mvp.dialogs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ConfirmationFactory implements l4.a.i.a<ConfirmationContract>{
    @Override
    public KClass<? extends ConfirmationContract> a(String route){
        return Reflection.getOrCreateKotlinClass(ConfirmationScreen.class);
    }
}
