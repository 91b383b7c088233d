/*
 * Maps any route to the ShareScreen Kotlin class, ignoring the route argument.
 */
package app.mvp.share;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ShareFactory implements l4.a.i.a<ShareContract>{
    @Override
    public KClass<? extends ShareContract> a(String route){
        return Reflection.getOrCreateKotlinClass(ShareScreen.class);
    }
}
