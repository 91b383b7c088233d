package app.media.navigation;

import java.io.File;

public final class ShareFileHandler extends w.a0.c.l implements w.a0.b.l {

    public final RouteDetailPresenter presenter;

    @Override
    public Object invoke(Object o) {
        File file = (File) o;
        w.a0.c.j.e(file, "file");
        // Sharing is routed through whenViewReady, so it reaches the view only once one is
        // attached.
        this.presenter.whenViewReady(new ShareFileAction(file));
        return w.t.a;
    }

    public ShareFileHandler(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

}
