/*
 * Click handler for SortDialog in which kind picks the action: 0 closes the dialog, and 1 to 5
 * hand the name, date, category, distance or duration setter to the presenter.
 */
package app.filter.fields

import android.view.View

class SortClickListener(private val kind: Int, private val target: SortDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // These kind numbers do not match SortButtonFinder's numbering, and other kinds throw.
        when (this.kind) {
            0 -> this.target.close()
            1 -> this.target.withPresenter(NameFieldSetter.INSTANCE)
            2 -> this.target.withPresenter(DateFieldSetter.INSTANCE)
            3 -> this.target.withPresenter(CategoryFieldSetter.INSTANCE)
            4 -> this.target.withPresenter(DistanceFieldSetter.INSTANCE)
            5 -> this.target.withPresenter(DurationFieldSetter.INSTANCE)
            else -> throw NullPointerException()
        }
    }
}
