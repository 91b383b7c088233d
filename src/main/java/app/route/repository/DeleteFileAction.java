package app.route.repository;

import app.data.dlo.StretchRecord;

public final class DeleteFileAction implements o4.a.w.a {
    public final StretchRecord file;

    public DeleteFileAction(LocalRouteSource localRouteSource, StretchRecord stretchRecord) {
        this.file = stretchRecord;
    }

    /**
     * Deletes only the record's points file.
     */
    @Override
    public final void run() {
        this.file.points.delete();
    }
}
