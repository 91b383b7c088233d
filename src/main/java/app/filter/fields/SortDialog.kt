/*
 * Shows the sort options as radio buttons and passes each choice to the SortPresenter, while the
 * presenter reports the current order back through showSort. Views are looked up lazily from the
 * inflated layout, so setupViews and showSort rely on the view already existing. Results for the
 * caller go through sendResult, which forwards the bundle to putResult.
 */
package app.filter.fields

import android.os.Bundle
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.recording.BasePresenterFragment
import app.sort.SortType
import app.sortby.SortPresenter
import app.sortby.SortRouter
import app.sortby.SortView
import com.jalbeto.android.R
import kotlin.reflect.KClass

/**
 * Dialog to choose the sort order
 */
class SortDialog :
        BasePresenterFragment<SortPresenter>(),
        SortView,
        SortRouter{

    /**
     * Background layout, and a tap on it closes the dialog. Like the buttons below, it is resolved
     * once through requireView, so it must not be read before the view exists.
     */
    private val constraintLayout: ConstraintLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.dialog_sort_by_constraint_layout)
    }
    private val nameButton : RadioButton by lazy {
        requireView().findViewById<RadioButton>(R.id.dialog_sort_by_name)
    }
    private val dateButton : RadioButton by lazy {
        requireView().findViewById<RadioButton>(R.id.dialog_sort_by_date)
    }
    private val categoryButton : RadioButton by lazy {
        requireView().findViewById<RadioButton>(R.id.dialog_sort_by_category)
    }
    private val distanceButton : RadioButton by lazy {
        requireView().findViewById<RadioButton>(R.id.dialog_sort_by_distance)
    }
    private val durationButton : RadioButton by lazy {
        requireView().findViewById<RadioButton>(R.id.dialog_sort_by_duration)
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_sort_by
    }

    override fun getViewModelClass(): KClass<SortPresenter> {
        return SortPresenter::class
    }

    /**
     * Each button hands a fixed setter object to withPresenter instead of changing the order here,
     * so the presenter decides what the choice does.
     */
    override fun setupViews() {
        constraintLayout.setOnClickListener { close() }
        nameButton.setOnClickListener { withPresenter(NameFieldSetter.INSTANCE) }
        dateButton.setOnClickListener { withPresenter(DateFieldSetter.INSTANCE) }
        categoryButton.setOnClickListener{ withPresenter(CategoryFieldSetter.INSTANCE) }
        distanceButton.setOnClickListener{ withPresenter(DistanceFieldSetter.INSTANCE) }
        durationButton.setOnClickListener{ withPresenter(DurationFieldSetter.INSTANCE) }
    }

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun sendResult(bundle: Bundle) {

        putResult(bundle)
    }

    /**
     * Checks the button that matches sortType and, when showArrow is true, adds the arrow to it.
     * For example, SortType.DATE with showArrow false only checks dateButton.
     */
    override fun showSort(sortType: SortType, showArrow : Boolean) {

        when (sortType) {

            SortType.NAME -> {

                nameButton.isChecked = true
                if (showArrow)
                    // The four arguments are the left, top, right and bottom drawable ids, and 0
                    // means none, so only a right-side arrow is set at its intrinsic size.
                    nameButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0)
            }
            SortType.CATEGORY -> {

                categoryButton.isChecked = true
                if (showArrow)
                    categoryButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0)
            }
            SortType.DATE -> {

                dateButton.isChecked = true
                if (showArrow)
                    dateButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0)
            }
            SortType.DISTANCE -> {

                distanceButton.isChecked = true
                if (showArrow)
                    distanceButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0)
            }
            SortType.DURATION -> {

                durationButton.isChecked = true
                if (showArrow)
                    durationButton.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.down_arrow,0)
            }
        }
    }
}
