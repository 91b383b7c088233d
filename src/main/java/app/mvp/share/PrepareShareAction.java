/*
 * Singleton Kotlin function that calls prepareShare on the SharePresenter it receives;
 * ShareScreen.saveRoute passes it to whenRouterReady when settings report that export is not
 * allowed.
 */
package app.mvp.share;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrepareShareAction extends Lambda implements Function1{
    public static final PrepareShareAction INSTANCE=new PrepareShareAction();

    @Override
    public Object invoke(Object unchecked){
        SharePresenter sharePresenter=(SharePresenter)unchecked;
        Intrinsics.checkNotNullParameter(sharePresenter,"$receiver");
        Unit unit=Unit.INSTANCE;
        // An empty Bundle is sent, so prepareShare receives no route id or other arguments.
        sharePresenter.prepareShare(new Bundle());
        return unit;
    }

    public PrepareShareAction(){
        super(1);
    }
}
