package app.mvp.share;

import android.os.Bundle;

import w.t;

/**
 * View step for ShareScreen: 0 sets the title and 1 sets the url, both from a Bundle source. 2
 * sets whether sharing is enabled, from a ShareScreen source.
 */
public final class ShareStateSetter extends w.a0.c.l implements w.a0.b.l{
    public final int which;
    public final Object source;

    @Override
    public final Object invoke(Object unchecked){
        // A missing title or url becomes an empty string. Any other which throws
        // NullPointerException.
        switch(which){
            case 0:
                ShareView shareView=(ShareView)unchecked;
                w.a0.c.j.e(shareView,"$receiver");
                String string=((Bundle)source).getString("title","");
                w.a0.c.j.d(string,"bundle.getString(Constants.TITLE, \"\")");
                shareView.setTitle(string);
                return t.a;
            case 1:
                ShareView shareView2=(ShareView)unchecked;
                w.a0.c.j.e(shareView2,"$receiver");
                String string2=((Bundle)source).getString("url","");
                w.a0.c.j.d(string2,"bundle.getString(Constants.URL, \"\")");
                shareView2.setUrl(string2);
                return t.a;
            case 2:
                ShareView shareView3=(ShareView)unchecked;
                w.a0.c.j.e(shareView3,"$receiver");
                // Enabled only when a nonzero route id was passed.
                shareView3.setShareEnabled(((ShareScreen)source).routeId!=null);
                return t.a;
            default:
                throw null;
        }
    }

    public ShareStateSetter(int which,Object source){
        super(1);
        this.which=which;
        this.source=source;
    }
}
