package app.mvp.dialogs;

import w.t;

/**
 * View step for MessageScreen: which 0 sets the title and 1 sets the message. The text must be a
 * non-null String.
 */
public final class MessageTextSetter extends w.a0.c.l implements w.a0.b.l{
    public final int which;
    public final Object text;

    @Override
    public final Object invoke(Object unchecked){
        // Any other which throws NullPointerException.
        switch(which){
            case 0:
                MessageView messageView=(MessageView)unchecked;
                w.a0.c.j.e(messageView,"$receiver");
                String title=(String)text;
                w.a0.c.j.d(title,"it");
                messageView.setTitle(title);
                return t.a;
            case 1:
                MessageView messageView2=(MessageView)unchecked;
                w.a0.c.j.e(messageView2,"$receiver");
                String message=(String)text;
                w.a0.c.j.d(message,"it");
                messageView2.setMessage(message);
                return t.a;
            default:
                throw null;
        }
    }

    public MessageTextSetter(int which,Object text){
        super(1);
        this.which=which;
        this.text=text;
    }
}
