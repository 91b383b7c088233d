package app.mvp.dialogs;

import android.os.Bundle;

import w.t;

/**
 * View step for ConfirmationScreen: which 0 sets the title and 1 sets the message, both read from
 * source as a Bundle.
 */
public final class ConfirmationTextSetter extends w.a0.c.l implements w.a0.b.l{
    public final int which;
    public final Object source;

    @Override
    public final Object invoke(Object unchecked){
        // A missing key gives an empty string rather than null, so the view always receives text.
        // Any other which throws NullPointerException.
        switch(which){
            case 0:
                ConfirmationView confirmationView=(ConfirmationView)unchecked;
                w.a0.c.j.e(confirmationView,"$receiver");
                String string=((Bundle)source).getString("title","");
                w.a0.c.j.d(string,"bundle.getString(Constants.TITLE,\"\")");
                confirmationView.setTitle(string);
                return t.a;
            case 1:
                ConfirmationView confirmationView2=(ConfirmationView)unchecked;
                w.a0.c.j.e(confirmationView2,"$receiver");
                String string2=((Bundle)source).getString("message","");
                w.a0.c.j.d(string2,"bundle.getString(Constants.MESSAGE,\"\")");
                confirmationView2.setMessage(string2);
                return t.a;
            default:
                throw null;
        }
    }

    public ConfirmationTextSetter(int which,Object bundle){
        super(1);
        this.which=which;
        source=bundle;
    }
}
