/*
 * Maps any route to the MessageScreen Kotlin class, ignoring the route argument.
 */
package app.mvp.dialogs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class MessageFactory implements l4.a.i.a<MessageContract>{
    @Override
    public KClass<? extends MessageContract> a(String route){
        return Reflection.getOrCreateKotlinClass(MessageScreen.class);
    }
}
