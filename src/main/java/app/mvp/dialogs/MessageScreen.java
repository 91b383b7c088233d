/*
 * Presenter for the message dialog: readArguments reads the title and message from the Bundle and
 * passes a MessageTextSetter for each one present to whenViewReady.
 */
package app.mvp.dialogs;

import android.os.Bundle;

import app.mvp.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class MessageScreen extends BasePresenter<MessageView, Object> implements MessageContract{
    @Override
    public String pageName(){
        return "Message";
    }

    @Override
    public void readArguments(Bundle bundle){
        Intrinsics.checkNotNullParameter(bundle,"bundle");
        String string=bundle.getString("title");
        // An absent key produces no setter at all, so setTitle and setMessage are never called
        // with null or a default value.
        if(string!=null){
            whenViewReady(new MessageTextSetter(0,string));
        }
        String string2=bundle.getString("message");
        if(string2!=null){
            whenViewReady(new MessageTextSetter(1,string2));
        }
    }
}
