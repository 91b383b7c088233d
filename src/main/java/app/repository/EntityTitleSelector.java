/*
 * Stateless one-argument Kotlin function that takes a RouteDTO and returns its name, the same
 * shape as the id selector; INSTANCE is shared because no state is kept, and null input fails the
 * check.
 */
package app.repository;

import app.api.dto.RouteDTO;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntityTitleSelector extends Lambda implements Function1 {
    public static final EntityTitleSelector INSTANCE = new EntityTitleSelector();

    public EntityTitleSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        RouteDTO it = (RouteDTO) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
