package app.media.navigation;

import java.io.File;

public final class ShareFileAction extends w.a0.c.l implements w.a0.b.l {

    public final File file;

    /**
     * Runs on the attached view and passes along the file captured at construction.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        routeDetailView.shareFile(this.file);
        return w.t.a;
    }

    public ShareFileAction(File file) {
        super(1);
        this.file = file;
    }

}
