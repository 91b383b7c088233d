/*
 * Singleton Kotlin function that calls dismiss on the ConfirmationView it receives;
 * ConfirmationScreen hands it to whenViewReady only when the bundle's "ok" flag is true.
 */
package app.mvp.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1{
    public static final DismissAction INSTANCE=new DismissAction();

    @Override
    public Object invoke(Object unchecked){
        ConfirmationView confirmationView=(ConfirmationView)unchecked;
        // A null receiver fails here, before dismiss is called.
        Intrinsics.checkNotNullParameter(confirmationView,"$receiver");
        confirmationView.dismiss();
        return Unit.INSTANCE;
    }

    public DismissAction(){
        super(1);
    }
}
