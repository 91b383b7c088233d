package app.mvp.dialogs;

import w.a0.c.x;

public final class MessageFactory implements l4.a.i.a<MessageContract>{
    @Override
    public w.a.e_2<? extends MessageContract> a(String route){
        return x.a(MessageScreen.class);
    }
}
