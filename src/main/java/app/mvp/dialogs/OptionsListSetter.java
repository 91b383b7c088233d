/*
 * Kotlin function that shows the option list on an OptionsView, with the preselected index taken
 * from the argument Bundle.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionsListSetter extends Lambda implements Function1{
    public final List options;
    public final Bundle bundle;

    @Override
    public Object invoke(Object unchecked){
        OptionsView optionsView=(OptionsView)unchecked;
        Intrinsics.checkNotNullParameter(optionsView,"$receiver");
        Unit unit=Unit.INSTANCE;
        // The index is read when invoke runs; Bundle.getInt returns 0 when "selected_option" is
        // absent, so for options [A, B] and no key, showOptions gets index 0, the first entry.
        optionsView.showOptions(options,bundle.getInt("selected_option"));
        return unit;
    }

    public OptionsListSetter(List options,OptionsScreen optionsScreen,Bundle bundle){
        super(1);
        this.options=options;
        this.bundle=bundle;
    }
}
