/*
 * Kotlin function that sets one text on a MessageView, chosen by which: 0 passes text to setTitle,
 * 1 passes it to setMessage.
 */
package app.mvp.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageTextSetter extends Lambda implements Function1{
    /**
     * Branch selector; any value other than 0 or 1 reaches throw null and raises a
     * NullPointerException.
     */
    public final int which;
    /**
     * A String already taken from the Bundle and stored as Object; MessageScreen creates instances
     * only with non-null values.
     */
    public final Object text;

    @Override
    public final Object invoke(Object unchecked){
        switch(which){
            case 0:
                MessageView messageView=(MessageView)unchecked;
                Intrinsics.checkNotNullParameter(messageView,"$receiver");
                String title=(String)text;
                // This check passes because MessageScreen drops null strings before it constructs
                // this function.
                Intrinsics.checkNotNullExpressionValue(title,"it");
                messageView.setTitle(title);
                return Unit.INSTANCE;
            case 1:
                MessageView messageView2=(MessageView)unchecked;
                Intrinsics.checkNotNullParameter(messageView2,"$receiver");
                String message=(String)text;
                Intrinsics.checkNotNullExpressionValue(message,"it");
                messageView2.setMessage(message);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public MessageTextSetter(int which,Object text){
        super(1);
        this.which=which;
        this.text=text;
    }
}
