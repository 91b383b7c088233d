/*
 * Wipes local storage in three steps: it clears every table of the owner's database, deletes the
 * storage directory tree, then recreates the empty root directory.
 */
package app.route.repository;

import java.io.File;
import io.reactivex.functions.Action;
import java.util.Iterator;
import kotlin.io.FilesKt;

public final class CreateDirectoriesAction implements Action {
    public final LocalRouteSource service;

    public CreateDirectoriesAction(LocalRouteSource localRouteSource) {
        this.service = localRouteSource;
    }

    @Override
    public final void run() {
        this.service.jalbeToDDBB.clearAllTables();
        // deletes the directory tree bottom-up, children before their parents
        File directory = this.service.directory.getTtkDir();
        Iterator iterator = FilesKt.walkBottomUp(directory).iterator();
        boolean deleted = true;
        while (iterator.hasNext()) {
            File child = (File) iterator.next();
            // delete() is evaluated first, so every file is attempted even after an earlier
            // failure; a file that no longer exists counts as deleted.
            deleted = (child.delete() || !child.exists()) && deleted;
        }
        // mkdirs also creates any missing parent directories, leaving an empty root in place.
        this.service.directory.getTtkDir().mkdirs();
    }
}
