/*
 * RxJava function that makes sure a stretch's points file is present under cacheDir/ttk, named by
 * the stretch id. A file already cached there is attached at once. Otherwise the file downloaded
 * for the stretch's ttk is moved into place by FileSaveAction, and the returned Completable ends
 * when that download observable completes.
 */
package app.api.service;

import java.io.File;
import java.util.Objects;

import app.api.dto.StretchDTO;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CachedFileResolver implements Function<StretchDTO, Completable> {
    public final CacheConfig cacheConfig;

    public CachedFileResolver(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    @Override
    public Completable apply(StretchDTO str) {

        File cacheDir = cacheConfig.directory.cacheDir;
        File targetDir = new File(cacheDir, "ttk");
        targetDir.mkdirs();

        File targetFile = new File(targetDir, Objects.requireNonNull(str.getId()));

        if (targetFile.exists()) {
            str.setPointsFile(targetFile);

            //cache hit
            return Completable.complete();
        } else {
            //cache miss: download
            Observable blocking = cacheConfig.routeApi
                    .downloadPointsFile(Objects.requireNonNull(str.getTtk()))
                    .doOnNext(new FileSaveAction(str, targetFile));
            return Completable.fromObservable(blocking);
        }
    }
}
