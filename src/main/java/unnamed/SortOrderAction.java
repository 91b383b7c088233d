/*
 * Two shared functions over a Commands receiver that pass an empty list. Opcode 0 calls setItems
 * and opcode 1 calls setPoints. The list comes from CollectionsKt.emptyList on each invoke.
 */
package unnamed;

import app.routes.map.Commands;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortOrderAction extends Lambda implements Function1 {
    public static final SortOrderAction SORT_ASC;
    public static final SortOrderAction SORT_DESC;
    public final int opcode;

    static {
        SORT_ASC = new SortOrderAction(0);
        SORT_DESC = new SortOrderAction(1);
    }

    public SortOrderAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        // Obtained before the switch, so it is fetched even when the opcode is invalid and invoke
        // then throws. The list is read-only.
        List list = CollectionsKt.emptyList();
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Commands)object, "$receiver");
                ((Commands)object).setPoints(list);
                return t2;
            }
            // Opcode 0 leaves the switch and calls setItems below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Commands)object, "$receiver");
        ((Commands)object).setItems(list);
        return t2;
    }
}
