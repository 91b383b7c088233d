/*
 * Pushes one captured payload into a RouteEditView. The opcode decides which view method receives
 * it and how the payload is cast. Opcode 5 is the only branch that transforms data: it filters the
 * Poi's pictures before calling showPoints. The payload is fixed at construction and reused on
 * every invoke.
 */
package unnamed;

import app.model2.Media;
import app.model2.Poi;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.TrackStatus;
import app.editroute.RouteEditView;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListSyncAction extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Its runtime type must match the opcode as listed in invoke, or invoke fails with
     * ClassCastException.
     */
    public final Object payload;
    public final int opcode;

    public ListSyncAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.payload = object;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        // Payload types: 5 Poi, 4 title String, 3 Difficulty, 2 ActivityType, 1 description String,
        // 0 name String.
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                // The Poi's pictures list is read on each call, so the filter sees its current
                // contents.
                List list = ((Poi)this.payload).pictures;
                // The filter builds a new list, so the Poi's own list is left as it is.
                ArrayList arrayList = new ArrayList<Object>();
                for (Object e : list) {
                    Media media = (Media)e;
                    // Skips media whose status is DELETED and keeps the rest in their original
                    // order. For example, three media with one DELETED leave two. An empty
                    // pictures list passes an empty list to showPoints.
                    if (!(media.status != TrackStatus.DELETED)) continue;
                    arrayList.add(e);
                }
                ((RouteEditView)object).showPoints(arrayList);
                return t2;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showTitle((String)this.payload);
                return t2;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showRouteDetails((Difficulty)this.payload);
                return t2;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showFilterOptions((ActivityType)this.payload);
                return t2;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showError((String)this.payload);
                return t2;
            }
            // Opcode 0 falls out of the switch to showMessage below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
        ((RouteEditView)object).showMessage((String)this.payload);
        return t2;
    }
}
