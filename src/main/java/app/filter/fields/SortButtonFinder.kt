/*
 * Returns one radio button of a SortDialog, chosen by kind. It looks the button up through
 * requireView on each call, so it only works while the dialog's view exists.
 */
package app.filter.fields

import android.widget.RadioButton
import com.jalbeto.android.R

class SortButtonFinder(private val kind: Int, private val target: SortDialog) : () -> RadioButton {
    /**
     * Kinds 0 to 4 run alphabetically from category to name, and any other kind throws.
     */
    override fun invoke(): RadioButton = when (this.kind) {
        0 -> this.target.requireView().findViewById<RadioButton>(R.id.dialog_sort_by_category)
        1 -> this.target.requireView().findViewById<RadioButton>(R.id.dialog_sort_by_date)
        2 -> this.target.requireView().findViewById<RadioButton>(R.id.dialog_sort_by_distance)
        3 -> this.target.requireView().findViewById<RadioButton>(R.id.dialog_sort_by_duration)
        4 -> this.target.requireView().findViewById<RadioButton>(R.id.dialog_sort_by_name)
        else -> throw NullPointerException()
    }
}
