package app.mvp.share;

import java.io.File;

import w.t;

/**
 * View step that passes the file received by FileSelectedHandler to shareFile.
 */
public final class ShareFileAction extends w.a0.c.l implements w.a0.b.l{
    public final File file;

    @Override
    public Object invoke(Object unchecked){
        ShareView shareView=(ShareView)unchecked;
        w.a0.c.j.e(shareView,"$receiver");
        t unit=t.a;
        shareView.shareFile(file);
        return unit;
    }

    public ShareFileAction(File file){
        super(1);
        this.file=file;
    }
}
