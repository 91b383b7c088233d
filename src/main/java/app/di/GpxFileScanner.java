/*
 * Recursive depth-first walk that pushes gpx files into a ReplayProcessor without completing it.
 */
package app.di;

import java.io.File;

import kotlin.text.StringsKt;

import io.reactivex.processors.ReplayProcessor;

public final class GpxFileScanner {
    public final void scanGpxFiles(File[] files, ReplayProcessor<File> emitter) {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanGpxFiles(file.listFiles(), emitter);
                } else {
                    String name = file.getName();
                    // Case-insensitive extension match; a name with no dot yields an empty string
                    // and never matches, e.g. run.GPX matches, run.gpx.zip does not.
                    if (StringsKt.equals(StringsKt.substringAfterLast(name, '.', ""), "gpx", true)) {
                        emitter.onNext(file);
                    }
                }
            }
        }
    }
}
