/*
 * Hands a captured payload to an EditorMapView. Opcode 1 treats it as a MapLocation and calls
 * showLocation. Opcode 0 treats it as a Poi and calls showPoi with true as the second argument.
 */
package unnamed;

import app.core.domain.geo.MapLocation;
import app.model2.Poi;
import app.core.presentation.editor.map.EditorMapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteListUpdateAction extends Lambda implements Function1 {
    /**
     * Its type must fit the opcode, or the cast in invoke throws ClassCastException.
     */
    public final Object payload;
    /**
     * Only 0 and 1 are handled; others reach throw null.
     */
    public final int opcode;

    public RouteListUpdateAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                Intrinsics.checkParameterIsNotNull((EditorMapView)object, "$receiver");
                ((EditorMapView)object).showLocation((MapLocation)this.payload);
                return t2;
            }
            // Opcode 0 falls out of the switch to showPoi.
            case 0: 
        }
        Intrinsics.checkParameterIsNotNull((EditorMapView)object, "$receiver");
        ((EditorMapView)object).showPoi((Poi)this.payload, true);
        return t2;
    }
}
