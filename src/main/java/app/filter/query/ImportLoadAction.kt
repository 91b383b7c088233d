package app.filter.query

import app.di.GpxFileScanTask
import app.importer.FileSelectedHandler
import app.importer.IgnoreErrorAction
import app.importer.ImportPresenter
import app.importer.ResetProgressAction
import io.reactivex.Single
import io.reactivex.processors.ReplayProcessor
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Imports the stored file path, or starts the background file lookup when none is set.
 */
object ImportLoadAction : (ImportPresenter) -> Unit {
    override fun invoke(presenter: ImportPresenter) {
        val file = presenter.filePath
        // A stored path is imported directly and no scan is started.
        if (file != null) {
            presenter.importRoute(file)
        } else {
            val useCase = presenter.importFileUseCase
            val processor = ReplayProcessor.create<File>()
            // The same processor is handed to the scan task and, on the next line, to the
            // presenter.
            Single.fromCallable(GpxFileScanTask<Unit>(useCase, processor)).subscribeOn(Schedulers.computation()).subscribe()
            // A ReplayProcessor replays every item and the completion to new subscribers. So files
            // found before this subscription (it starts later, on the io thread) are still delivered.
            presenter.subscribeFlowable<File>(processor, FileSelectedHandler(presenter), ResetProgressAction(presenter), IgnoreErrorAction.instance)
        }
    }
}
