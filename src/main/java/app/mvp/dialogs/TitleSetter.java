/*
 * Kotlin function that sets the OptionsView title; OptionsScreen creates it only when the Bundle
 * holds a non-null title.
 */
package app.mvp.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleSetter extends Lambda implements Function1{
    public final String title;

    @Override
    public Object invoke(Object unchecked){
        OptionsView optionsView=(OptionsView)unchecked;
        Intrinsics.checkNotNullParameter(optionsView,"$receiver");
        Unit unit=Unit.INSTANCE;
        String string=title;
        // This check cannot fail for instances built by OptionsScreen, since a null title never
        // reaches the constructor.
        Intrinsics.checkNotNullExpressionValue(string,"it");
        optionsView.setTitle(string);
        return unit;
    }

    public TitleSetter(String title){
        super(1);
        this.title=title;
    }
}
