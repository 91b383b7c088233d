/*
 * Presents a list of strings as radio buttons in a RadioGroup, with one entry preselected. The
 * presenter supplies the list through showOptions. Each entry becomes a button whose view id is
 * its list index. A tap runs SelectOptionAction with that index through withPresenter and
 * whenRouterReady. Tapping the outer layout calls close().
 */
package app.ui.dialog

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mvp.dialogs.OptionsPresenter
import app.mvp.dialogs.OptionsScreen
import app.mvp.dialogs.OptionsView
import app.mvp.dialogs.SelectOptionAction
import app.recording.BasePresenterFragment
import app.map.util.convertDpToPixel
import com.jalbeto.android.R
import kotlin.reflect.KClass

class OptionsDialog :
    BasePresenterFragment<OptionsScreen>(),
    OptionsView,
    OptionsPresenter {

    private val optionsLayout by lazy { findView(R.id.dialog_options_constraint_layout) as ConstraintLayout }
    private val radioGroup by lazy { findView(R.id.dialog_options_radio_group) as RadioGroup }
    private val optionsTitleView by lazy { findView(R.id.dialog_options_title) as TextView }

    override fun getLayoutId(): Int = R.layout.dialog_options
    override fun getViewModelClass(): KClass<OptionsScreen> = OptionsScreen::class

    override fun setTitle(title: String) { optionsTitleView.run { visibility = View.VISIBLE; text = title } }

    override fun onViewDestroyed() {}

    /**
     * Buttons are appended to the group without clearing it first, so each call adds to the
     * buttons already there. With options [A, B, C] and pos 1, only B is checked. A pos outside 0
     * to size minus 1 leaves nothing checked.
     */
    override fun showOptions(options: List<String>, pos: Int) {
        options.forEachIndexed { index, option ->
            radioGroup.addView(buildNewRadioButton(index, option, index == pos))
        }
    }

    /**
     * Each button has 16 text size and is tinted with colorPrimary. Its height is 40 dp converted
     * to pixels for the current display density.
     */
    private fun buildNewRadioButton(index: Int, text: String, isChecked: Boolean) = RadioButton(context).run {
        this.text = text
        id = index
        textSize = 16f
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        if (isChecked) this.isChecked = true
        // The click handler captures this button's own index, so the reported choice does not
        // depend on the group's checked state.
        setOnClickListener { withPresenter { whenRouterReady(SelectOptionAction(index) as (OptionsPresenter) -> Unit) } }
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.convertDpToPixel(40f).toInt())
        return@run this
    }

    override fun setupViews() {
        optionsLayout.setOnClickListener { close() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
