/*
 * Identity function that casts its input to a List, checks it is non-null and returns the same
 * list. A non-List input fails the cast.
 */
package app.repository;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListIdentityFunction<T, R> implements Function {
    public static final ListIdentityFunction INSTANCE = new ListIdentityFunction<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
