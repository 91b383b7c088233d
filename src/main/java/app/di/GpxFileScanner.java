package app.di;

import java.io.File;

public final class GpxFileScanner {
    /**
     * Walks directories depth first; a null array, as File.listFiles gives for unreadable paths,
     * is skipped without emitting.
     */
    public final void scanGpxFiles(File[] files, o4.a.y.a<File> emitter) {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanGpxFiles(file.listFiles(), emitter);
                } else {
                    String name = file.getName();
                    if (w.f0.g.e(w.f0.g.M(name, '.', ""), "gpx", true)) {
                        emitter.v(file);
                    }
                }
            }
        }
    }
}
