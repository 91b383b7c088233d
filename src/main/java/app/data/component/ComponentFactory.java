/*
 * Returns the Kotlin class of ContextComponent for every kind string, so the argument never
 * changes the result.
 */
package app.data.component;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ComponentFactory implements l4.a.i.a<Component> {
    @Override
    public KClass<? extends Component> a(String kind) {
        return Reflection.getOrCreateKotlinClass(ContextComponent.class);
    }
}
