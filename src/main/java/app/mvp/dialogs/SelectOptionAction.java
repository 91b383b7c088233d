/*
 * Kotlin function that reports a chosen option index as the result of the OptionsPresenter it
 * receives, packed into a new Bundle.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import app.mvp.Presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectOptionAction extends Lambda implements Function1{
    public final int selectedOption;

    @Override
    public Object invoke(Object unchecked){
        Presenter optionsPresenter=(OptionsPresenter)unchecked;
        Intrinsics.checkNotNullParameter(optionsPresenter,"$receiver");
        Bundle bundle=new Bundle();
        // Uses the same "selected_option" key that OptionsListSetter reads for preselection;
        // choosing index 2 yields a result bundle with selected_option=2.
        bundle.putInt("selected_option",selectedOption);
        optionsPresenter.putResult(bundle);
        return Unit.INSTANCE;
    }

    public SelectOptionAction(int selectedOption){
        super(1);
        this.selectedOption=selectedOption;
    }
}
