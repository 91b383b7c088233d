/*
 * View action that reads selectedFiles through its FileSelectedHandler's presenter and hands that
 * list to ImportView.addFiles.
 */
package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportFilesAction extends Lambda<Unit> implements Function1<ImportView, Unit> {

    public final FileSelectedHandler handler;

    public ImportFilesAction(FileSelectedHandler receiver) {
        super(1);
        this.handler = receiver;
    }

    @Override
    public Unit invoke(ImportView receiver) {
        ImportView view = receiver;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The list is read when invoke runs, not when the action is built, so it holds every file
        // added up to that moment.
        view.addFiles(this.handler.presenter.selectedFiles);
        return Unit.INSTANCE;
    }
}
