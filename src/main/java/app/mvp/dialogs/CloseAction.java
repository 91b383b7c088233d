/*
 * Singleton Kotlin function that calls close on the OptionsPresenter it receives; OptionsScreen
 * passes it to whenRouterReady when no options list is supplied.
 */
package app.mvp.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function1{
    public static final CloseAction INSTANCE=new CloseAction();

    @Override
    public Object invoke(Object unchecked){
        Unit unit=Unit.INSTANCE;
        ((OptionsPresenter)unchecked).close();
        return unit;
    }

    public CloseAction(){
        super(1);
    }
}
