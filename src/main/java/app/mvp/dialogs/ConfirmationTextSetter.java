/*
 * Kotlin function that writes one text field of a ConfirmationView from the argument Bundle, with
 * the field chosen by which: 0 sets the title, 1 the message.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmationTextSetter extends Lambda implements Function1{
    /**
     * Selects the branch in invoke; ConfirmationScreen creates one instance with 0 and one with 1.
     */
    public final int which;
    /**
     * The argument Bundle, held as Object and cast back on each invoke.
     */
    public final Object source;

    @Override
    public final Object invoke(Object unchecked){
        switch(which){
            case 0:
                ConfirmationView confirmationView=(ConfirmationView)unchecked;
                Intrinsics.checkNotNullParameter(confirmationView,"$receiver");
                // The bundle is read when invoke runs, not at construction; a missing or null
                // title yields an empty string, so a bundle holding only "message" gives setTitle
                // with an empty string.
                String string=((Bundle)source).getString("title","");
                Intrinsics.checkNotNullExpressionValue(string,"bundle.getString(Constants.TITLE,\"\")");
                confirmationView.setTitle(string);
                return Unit.INSTANCE;
            case 1:
                ConfirmationView confirmationView2=(ConfirmationView)unchecked;
                Intrinsics.checkNotNullParameter(confirmationView2,"$receiver");
                String string2=((Bundle)source).getString("message","");
                Intrinsics.checkNotNullExpressionValue(string2,"bundle.getString(Constants.MESSAGE,\"\")");
                confirmationView2.setMessage(string2);
                return Unit.INSTANCE;
            default:
                // Any which other than 0 or 1 ends here with a NullPointerException.
                throw null;
        }
    }

    public ConfirmationTextSetter(int which,Object bundle){
        super(1);
        this.which=which;
        source=bundle;
    }
}
