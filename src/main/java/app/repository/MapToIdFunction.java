/*
 * Maps an ItemExtra to its poi field, returning the POI object itself. A null input fails the
 * not-null check.
 */
package app.repository;

import app.data.dlo.ItemExtra;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MapToIdFunction<T, R> implements Function {
    public static final MapToIdFunction INSTANCE = new MapToIdFunction<>();

    @Override
    public Object apply(Object obj) {
        ItemExtra itemExtra = (ItemExtra) obj;
        Intrinsics.checkNotNullParameter(itemExtra, "it");
        return itemExtra.poi;
    }
}
