/*
 * Looks up one of ImportDialog's progress bars on each call: kind 0 gives the central bar, kind 1
 * the top bar, and any other kind throws NullPointerException.
 */
package app.filter.query

import android.widget.ProgressBar
import com.jalbeto.android.R

class ImportProgressFinder(private val kind: Int, private val target: ImportDialog) : () -> ProgressBar {
    override fun invoke(): ProgressBar =
        if (this.kind == 0) {
            this.target.requireView().findViewById<ProgressBar>(R.id.dialog_import_progress_bar)!!
        } else if (this.kind == 1) {
            this.target.requireView().findViewById<ProgressBar>(R.id.dialog_import_progress_bar_top)!!
        } else {
            throw NullPointerException()
        }
}
