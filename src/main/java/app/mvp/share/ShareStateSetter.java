/*
 * Kotlin function that sets one part of a ShareView, chosen by which: 0 sets the title and 1 the
 * URL from a Bundle, 2 sets the share-enabled flag from a ShareScreen.
 */
package app.mvp.share;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareStateSetter extends Lambda implements Function1{
    /**
     * Must be 0, 1 or 2; any other value reaches throw null and raises a NullPointerException.
     */
    public final int which;
    /**
     * A Bundle for 0 and 1, a ShareScreen for 2; a mismatched pair fails with a ClassCastException
     * in invoke.
     */
    public final Object source;

    @Override
    public final Object invoke(Object unchecked){
        switch(which){
            case 0:
                ShareView shareView=(ShareView)unchecked;
                Intrinsics.checkNotNullParameter(shareView,"$receiver");
                // A missing or null value becomes an empty string, so setTitle and setUrl never
                // receive null.
                String string=((Bundle)source).getString("title","");
                Intrinsics.checkNotNullExpressionValue(string,"bundle.getString(Constants.TITLE, \"\")");
                shareView.setTitle(string);
                return Unit.INSTANCE;
            case 1:
                ShareView shareView2=(ShareView)unchecked;
                Intrinsics.checkNotNullParameter(shareView2,"$receiver");
                String string2=((Bundle)source).getString("url","");
                Intrinsics.checkNotNullExpressionValue(string2,"bundle.getString(Constants.URL, \"\")");
                shareView2.setUrl(string2);
                return Unit.INSTANCE;
            case 2:
                ShareView shareView3=(ShareView)unchecked;
                Intrinsics.checkNotNullParameter(shareView3,"$receiver");
                // routeId is read at invoke time, not at construction.
                shareView3.setShareEnabled(((ShareScreen)source).routeId!=null);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public ShareStateSetter(int which,Object source){
        super(1);
        this.which=which;
        this.source=source;
    }
}
