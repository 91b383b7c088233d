package app.mvp.dialogs;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;

public final class OptionsScreen extends BasePresenter<OptionsView, OptionsPresenter> implements OptionsContract{
    @Override
    public String pageName(){
        return "Options";
    }

    @Override
    public void readArguments(Bundle bundle){
        w.a0.c.j.e(bundle,"bundle");
        ArrayList<String> stringArrayList=bundle.getStringArrayList("options");
        List optionList;
        // Without an "options" list, the dialog closes instead of showing an empty list. The title
        // is still set if one was given.
        if(stringArrayList!=null){
            optionList=w.v.g.f0(stringArrayList);
            whenViewReady(new OptionsListSetter(optionList,this,bundle));
        }else{
            whenRouterReady(CloseAction.INSTANCE);
        }

        String string=bundle.getString("title");
        if(string!=null){
            whenViewReady(new TitleSetter(string));
        }
    }
}
