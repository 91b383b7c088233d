package unnamed;

import app.routes.map.Commands;
import app.routes.map.RouteLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Target is a RouteLoader whose id is read when this is invoked and shown as text.
 */
public final class ReceiverLabelSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Commands commands = (Commands) obj;
                Intrinsics.checkNotNullParameter(commands, "$receiver");
                // Example: an id of 12 becomes the text "12". Kind 0 passes true to setLabel.
                commands.setLabel(true, String.valueOf(((RouteLoader) target).id));
                return tVar;
            case 1:
                Commands commands2 = (Commands) obj;
                Intrinsics.checkNotNullParameter(commands2, "$receiver");
                // The same text goes to setBadge, with false.
                commands2.setBadge(false, String.valueOf(((RouteLoader) target).id));
                return tVar;
        }
        throw null;
    }

    public ReceiverLabelSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
