/*
 * Four shared actions that each show a fixed error text on a FederationView under the "detail"
 * key, one per id. The texts are wrong params, unauthorized, federation not found, and a null
 * message for id 3. Pick the instance that matches the failure; each call does nothing else and
 * returns Unit.
 */
package unnamed;

import e.a.b.d.federation.FederationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDetailAction extends Lambda implements Function1 {
    public static final ErrorDetailAction INSTANCE = new ErrorDetailAction(0);
    public static final ErrorDetailAction INSTANCE2 = new ErrorDetailAction(1);
    public static final ErrorDetailAction INSTANCE3 = new ErrorDetailAction(2);
    public static final ErrorDetailAction INSTANCE4 = new ErrorDetailAction(3);
    public final int $id;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                FederationView federationView = (FederationView) obj;
                Intrinsics.checkNotNullParameter(federationView, "$receiver");
                // The first argument names the field the message belongs to; every case here uses
                // "detail", so only the text differs between instances.
                federationView.showMessage("detail", "Your params are not correct");
                return Unit.INSTANCE;
            case 1:
                FederationView federationView2 = (FederationView) obj;
                Intrinsics.checkNotNullParameter(federationView2, "$receiver");
                federationView2.showMessage("detail", "Unauthorized");
                return Unit.INSTANCE;
            case 2:
                FederationView federationView3 = (FederationView) obj;
                Intrinsics.checkNotNullParameter(federationView3, "$receiver");
                federationView3.showMessage("detail", "Federation not found");
                return Unit.INSTANCE;
            case 3:
                FederationView federationView4 = (FederationView) obj;
                Intrinsics.checkNotNullParameter(federationView4, "$receiver");
                // Id 3 is the only case without text, so the view receives null as the message.
                federationView4.showMessage("detail", null);
                return Unit.INSTANCE;
            // Any id outside 0 to 3 ends in a NullPointerException.
            default:
                throw null;
        }
    }

    public ErrorDetailAction(int id) {
        super(1);
        $id = id;
    }
}
