package app.mvp.share;

import java.io.File;

import w.t;

/**
 * Takes a non-null file and hands sharing to whenViewReady instead of calling the view directly.
 */
public final class FileSelectedHandler extends w.a0.c.l implements w.a0.b.l{
    public final ShareScreen screen;

    @Override
    public Object invoke(Object unchecked){
        File file=(File)unchecked;
        w.a0.c.j.e(file,"it");
        t unit=t.a;
        screen.whenViewReady(new ShareFileAction(file));
        return unit;
    }

    public FileSelectedHandler(ShareScreen shareScreen){
        super(1);
        screen=shareScreen;
    }
}
