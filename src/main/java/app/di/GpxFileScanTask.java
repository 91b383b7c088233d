package app.di;

import android.os.Environment;

import java.io.File;
import java.util.concurrent.Callable;

import kotlin.Unit;

import io.reactivex.processors.ReplayProcessor;

public final class GpxFileScanTask<V> implements Callable<Unit> {
    public final ReplayProcessor<File> emitter;
    public final GpxFileScanner gpxScanner;

    public GpxFileScanTask(GpxFileScanner gpxFileScanner, ReplayProcessor<File> emitter) {
        this.gpxScanner = gpxFileScanner;
        this.emitter = emitter;
    }

    @Override
    public Unit call() {
        // listFiles may return null; scanGpxFiles accepts that. emitter.onComplete runs only after
        // the whole tree has been walked.
        this.gpxScanner.scanGpxFiles(Environment.getExternalStorageDirectory().listFiles(), this.emitter);
        this.emitter.onComplete();
        return Unit.INSTANCE;
    }
}
