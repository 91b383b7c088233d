/*
 * Consumer in CachedFileResolver's download chain: it moves each downloaded file to the
 * destination and stores what moveFile returns as the stretch's points file.
 */
package app.api.service;

import java.io.File;

import app.api.dto.StretchDTO;
import app.util.files.MiscUtilKt;
import io.reactivex.functions.Consumer;

public final class FileSaveAction implements Consumer<File> {
    public final StretchDTO mediaFile;
    public final File destinationFile;

    public FileSaveAction(StretchDTO mediaFile, File destinationFile) {
        this.mediaFile = mediaFile;
        this.destinationFile = destinationFile;
    }

    @Override
    public void accept(File t) throws Exception {
        mediaFile.setPointsFile(MiscUtilKt.moveFile(t, destinationFile));
    }
}
