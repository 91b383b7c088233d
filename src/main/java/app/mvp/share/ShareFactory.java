package app.mvp.share;

import w.a0.c.x;

public final class ShareFactory implements l4.a.i.a<ShareContract>{
    @Override
    public w.a.e_2<? extends ShareContract> a(String route){
        return x.a(ShareScreen.class);
    }
}
