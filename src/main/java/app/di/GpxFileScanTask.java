package app.di;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.Callable;

public final class GpxFileScanTask<V> implements Callable<w.t> {
    public final o4.a.y.a<File> emitter;
    public final GpxFileScanner gpxScanner;

    public GpxFileScanTask(GpxFileScanner gpxFileScanner, o4.a.y.a<File> emitter) {
        this.gpxScanner = gpxFileScanner;
        this.emitter = emitter;
    }

    @Override
    public w.t call() {
        // listFiles may return null; scanGpxFiles accepts that. emitter.b runs only after the
        // whole tree has been walked.
        this.gpxScanner.scanGpxFiles(Environment.getExternalStorageDirectory().listFiles(), this.emitter);
        this.emitter.b();
        return w.t.a;
    }
}
