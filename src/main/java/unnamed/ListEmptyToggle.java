/*
 * Function1 run against a RouteView receiver that sets its position from a List held in target,
 * with the list read at call time.
 */
package unnamed;

import app.profile.myprofile.RouteView;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListEmptyToggle extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                RouteView routeView = (RouteView) obj;
                Intrinsics.checkNotNullParameter(routeView, "$receiver");
                // For a list of 3 items, kind 0 calls setPosition(true, 3); the flag is always
                // true here.
                routeView.setPosition(true, ((List) target).size());
                return tVar;
            case 1:
                RouteView routeView2 = (RouteView) obj;
                Intrinsics.checkNotNullParameter(routeView2, "$receiver");
                // XOR with true negates isEmpty: a list of 3 gives setPosition(true, 0), and an
                // empty list gives setPosition(false, 0).
                routeView2.setPosition(((List) target).isEmpty() ^ true, 0);
                return tVar;
        }
        throw null;
    }

    public ListEmptyToggle(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
