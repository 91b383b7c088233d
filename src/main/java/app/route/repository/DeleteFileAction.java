/*
 * Action that calls delete on the points of one stretch record when run.
 */
package app.route.repository;

import app.data.dlo.StretchRecord;
import io.reactivex.functions.Action;

public final class DeleteFileAction implements Action {
    public final StretchRecord file;

    public DeleteFileAction(LocalRouteSource localRouteSource, StretchRecord stretchRecord) {
        this.file = stretchRecord;
    }

    @Override
    public final void run() {
        this.file.points.delete();
    }
}
