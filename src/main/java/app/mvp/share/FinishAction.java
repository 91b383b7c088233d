/*
 * Singleton Kotlin function that calls finish on the ShareView it receives; ShareErrorHandler uses
 * it, so a failed export leads to finish being called.
 */
package app.mvp.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishAction extends Lambda implements Function1{
    public static final FinishAction INSTANCE=new FinishAction();

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        Intrinsics.checkNotNullParameter(shareView,"$receiver");
        Unit unit=Unit.INSTANCE;
        shareView.finish();
        return unit;
    }

    public FinishAction(){
        super(1);
    }
}
