/*
 * Shows a confirmation prompt with a title, an optional message and confirm and cancel buttons,
 * and returns the choice through putResult as a Bundle. Its "result" Boolean is true for the first
 * option and false for cancel. The view fields are lazy, so each view is looked up the first time
 * setupViews or a ConfirmationView setter touches it. Tapping the outer layout calls close() and
 * puts no result.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.Presenter
import app.mvp.dialogs.ConfirmationScreen
import app.mvp.dialogs.ConfirmationView
import app.recording.BasePresenterFragment
import com.jalbeto.android.R
import kotlin.reflect.KClass

internal class ConfirmationDialog :
    BasePresenterFragment<ConfirmationScreen>(),
    ConfirmationView,
    Presenter {

    // VIEWS
    private val titleView by lazy { findView(R.id.dialog_confirmation_title) as TextView }
    private val messageView by lazy { findView(R.id.dialog_confirmation_message) as TextView }
    private val cancelButton by lazy { findView(R.id.dialog_confirmation_cancel) as TextView }
    private val option1Button by lazy { findView(R.id.dialog_confirmation_opt1) as TextView }
    private val option2Button by lazy { findView(R.id.dialog_confirmation_opt2) as TextView }
    private val parentLayout by lazy { findView(R.id.dialog_confirmation_constraint_layout) as ConstraintLayout }

    // ACCESSORS
    override fun getLayoutId(): Int = R.layout.dialog_confirmation
    override fun getViewModelClass(): KClass<ConfirmationScreen> = ConfirmationScreen::class

    override fun onViewDestroyed() {}

    override fun setupViews() {
        // The second option is hidden on every setup, so only the confirm and cancel buttons show.
        option2Button.visibility = View.GONE
        cancelButton.setOnClickListener {
            val bundle = Bundle().apply { putBoolean("result", false) }
            putResult(bundle)
        }

        parentLayout.setOnClickListener { close() }

        option1Button.setOnClickListener {
            val bundle = Bundle().apply { putBoolean("result", true) }
            putResult(bundle)
        }
    }

    override fun setTitle(title: String) { titleView.text = title }

    override fun setMessage(message: String) {
        messageView.text = message
        // An empty string hides the message view. A non-empty one leaves visibility unchanged, so
        // a view hidden by an earlier empty call stays hidden.
        if (message == "") messageView.visibility = View.GONE
    }

    override fun dismiss() {
        // Despite its name, this only relabels the two buttons with the platform OK and Cancel
        // strings.
        option1Button.text = getString(android.R.string.ok)
        cancelButton.text = getString(android.R.string.cancel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
