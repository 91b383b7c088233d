/*
 * Sends stored data to a Commands receiver. Id 0 treats $it as a List and passes it to showRoutes;
 * id 1 treats $it as a FilterLimitAction and shows the first of its receiver's markers.
 */
package unnamed;

import app.routes.map.Commands;
import app.routes.map.FilterLimitAction;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataConsumer extends Lambda implements Function1 {
    public final int $id;
    public final Object $it;

    public DataConsumer(int i, Object obj) {
        super(1);
        this.$id = i;
        this.$it = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Commands commands = (Commands) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(commands, "$receiver");
                commands.showRoutes((List) this.$it);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(commands, "$receiver");
                // CollectionsKt.first throws NoSuchElementException on an empty list, so this case
                // needs at least one marker.
                commands.showItem(CollectionsKt.first(((FilterLimitAction) this.$it).$receiver.markers));
                break;
            default:
                throw null;
        }
        return unit;
    }
}
