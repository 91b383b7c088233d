package app.storage;

import android.content.Context;

import java.io.File;

/**
 * The app's folders: the cache (downloads, camera shots, osmdroid tiles), the route points files
 * (ttk) and the external folder for photos.
 */
public final class StoragePaths {
    public final Context context;
    public final File cacheDir;

    public StoragePaths(Context context) {
        this.context = context;
        this.cacheDir = context.getCacheDir();
    }

    /** The cache folder, made when missing. */
    public File ensureCacheDir() {
        cacheDir.mkdirs();
        return cacheDir;
    }

    /** The folder of the recorded and downloaded points files of the routes. */
    public File getTtkDir() {
        return new File(context.getFilesDir(), "ttk");
    }

    /** The app's folder on external storage, or its internal files folder when there is none. */
    public File getExternalDir() {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
