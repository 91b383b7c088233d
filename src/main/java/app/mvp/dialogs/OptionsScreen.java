/*
 * Presenter for the option-picker dialog: readArguments turns the Bundle's string list into an
 * OptionsListSetter for the view, or closes the dialog when no list is given, and adds a title
 * when one is present.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsScreen extends BasePresenter<OptionsView, OptionsPresenter> implements OptionsContract{
    @Override
    public String pageName(){
        return "Options";
    }

    @Override
    public void readArguments(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle,"bundle");
        ArrayList<String> stringArrayList=bundle.getStringArrayList("options");
        List optionList;
        if(stringArrayList!=null){
            // Kotlin's toList yields a read-only List, which OptionsListSetter passes to
            // showOptions.
            optionList=CollectionsKt.toList(stringArrayList);
            whenViewReady(new OptionsListSetter(optionList,this,bundle));
        }else{
            // Without an "options" entry there is nothing to choose from, so CloseAction closes
            // the presenter; the title step below still runs.
            whenRouterReady(CloseAction.INSTANCE);
        }

        String string=bundle.getString("title");
        if(string!=null){
            whenViewReady(new TitleSetter(string));
        }
    }
}
