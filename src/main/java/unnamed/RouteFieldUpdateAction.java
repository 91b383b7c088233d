/*
 * Copies one field of a captured Insurance into a DetailView. Opcode 1 passes days to showCount
 * and opcode 0 passes name to showTitle. The field is read at each invoke, so the view gets its
 * current value.
 */
package unnamed;

import app.model2.Insurance;
import app.insurance.policy.DetailView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteFieldUpdateAction extends Lambda<Unit> implements Function1<DetailView, Unit> {
    /**
     * Cast to Insurance in both branches, so any other type throws ClassCastException.
     */
    public final Object owner;
    /**
     * Others reach throw null.
     */
    public final int opcode;

    public RouteFieldUpdateAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.owner = object;
    }

    @Override
    public final Unit invoke(DetailView object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                // The parameter is already typed DetailView, so this cast cannot fail; only the
                // null check can throw.
                Intrinsics.checkNotNullParameter((DetailView)object, "$receiver");
                ((DetailView)object).showCount(((Insurance)this.owner).days);
                return t2;
            }
            case 0: 
        }
        Intrinsics.checkNotNullParameter((DetailView)object, "$receiver");
        ((DetailView)object).showTitle(((Insurance)this.owner).name);
        return t2;
    }
}
