/*
 * Callback for a chosen File: it appends the file to the presenter's selectedFiles list, then asks
 * for the whole list to be given to the view through ImportFilesAction.
 */
package app.importer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FileSelectedHandler extends Lambda<Unit> implements Function1<File, Unit> {

    public final ImportPresenter presenter;

    public FileSelectedHandler(ImportPresenter receiver) {
        super(1);
        this.presenter = receiver;
    }

    @Override
    public Unit invoke(File it) {
        File file = it;
        Intrinsics.checkNotNullParameter(file, "it");
        // There is no duplicate check, so selecting the same file twice leaves two entries.
        this.presenter.selectedFiles.add(file);
        this.presenter.whenViewReady(new ImportFilesAction(this));
        return Unit.INSTANCE;
    }
}
