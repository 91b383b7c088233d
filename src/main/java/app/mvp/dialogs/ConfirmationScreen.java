/*
 * Presenter for the confirmation dialog: readArguments passes title and message setters to
 * whenViewReady and, when the bundle asks for it, a dismiss step.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import app.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationScreen extends BasePresenter<ConfirmationView, Object> implements ConfirmationContract{
    @Override
    public String pageName(){
        return "Confirmation";
    }

    @Override
    public void readArguments(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle,"bundle");
        whenViewReady(new ConfirmationTextSetter(0,bundle));
        whenViewReady(new ConfirmationTextSetter(1,bundle));
        // A missing "ok" flag reads as false, so DismissAction is passed only on an explicit true.
        if(bundle.getBoolean("ok",false)){
            whenViewReady(DismissAction.INSTANCE);
        }
    }
}
