package app.route.repository;

import java.io.File;

public final class CreateDirectoriesAction implements o4.a.w.a {
    public final LocalRouteSource service;

    public CreateDirectoriesAction(LocalRouteSource localRouteSource) {
        this.service = localRouteSource;
    }

    /**
     * Clears every table first, then deletes the directory tree, then recreates the root
     * directory.
     */
    @Override
    public final void run() {
        this.service.database.clearAllTables();
        // deletes the directory tree bottom-up, children before their parents
        File directory = this.service.directory.getTtkDir();
        w.z.c walk = new w.z.c(directory, w.z.d.BOTTOM_UP);
        w.v.b iterator = walk.new b();
        boolean deleted = true;
        while (iterator.hasNext()) {
            File child = (File) iterator.next();
            // A file that no longer exists counts as deleted.
            deleted = (child.delete() || !child.exists()) && deleted;
        }
        // Recreates the root so later writes find it present.
        this.service.directory.getTtkDir().mkdirs();
    }
}
