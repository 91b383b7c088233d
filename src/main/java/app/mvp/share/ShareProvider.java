package app.mvp.share;

import app.data.prefs.Settings;
import app.di.ExportRouteUseCase;

import w.a0.c.x;

/**
 * Returns [ShareScreen] object
 */
public final class ShareProvider implements l4.a.h.a{
    @Override
    public Object b(l4.a.d.a injector,String route){
        w.a0.c.j.e(injector,"injector");
        // Both dependencies are fetched from the injector on every call, and each call builds a
        // new ShareScreen.
        Object instance=k4.x.f.L(injector,x.a(ExportRouteUseCase.class),null,2,null);
        return new ShareScreen((ExportRouteUseCase)instance,(Settings)k4.x.f.L(injector,x.a(Settings.class),null,2,null));
    }

    @Override
    public l4.a.d.b a(){
        return l4.a.d.b.BY_NEW;
    }
}
