/*
 * Shows a confirmation dialog about an unended route, with a fixed title and message and two
 * option buttons whose labels come from string resources. Choosing an option hands putResult a
 * Bundle with the int key "result": 1 for the first option and 2 for the second. Cancel, or a tap
 * on the root layout, calls close() without putting any result. The presenter type is
 * UnendedRoutePresenter, supplied through getViewModelClass, and the views come from
 * R.layout.dialog_confirmation.
 */
package app.dialog.confirmation

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mvp.ComponentKey
import app.recording.BasePresenterFragment
import app.route.unended.UnendedRoutePresenter
import app.route.unended.UnendedRouteRouter
import com.jalbeto.android.R
import kotlin.reflect.KClass

class ConfirmationDialog: BasePresenterFragment<UnendedRoutePresenter>(),
    ComponentKey, UnendedRouteRouter {


    /**
     * Each view is found lazily through requireView(), so these may be touched only once the
     * layout from getLayoutId is inflated, which setupViews relies on.
     */
    private val title by lazy { requireView().findViewById<TextView>(R.id.dialog_confirmation_title) }
    private val message by lazy { requireView().findViewById<TextView>(R.id.dialog_confirmation_message) }
    private val option1 by lazy { requireView().findViewById<TextView>(R.id.dialog_confirmation_opt1) }
    private val option2 by lazy { requireView().findViewById<TextView>(R.id.dialog_confirmation_opt2) }
    private val cancel by lazy { requireView().findViewById<TextView>(R.id.dialog_confirmation_cancel) }
    private val layout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_confirmation_constraint_layout) }


    override fun getLayoutId(): Int {
        return R.layout.dialog_confirmation
    }

    override fun getViewModelClass(): KClass<UnendedRoutePresenter> {
        return UnendedRoutePresenter::class
    }

    override fun setupViews() {
        title.text = requireContext().getString(R.string.route_unended)
        message.text = getString(R.string.there_is_unended_route)

        option1.text = requireContext().getString(R.string.edit_route)
        option2.text = requireContext().getString(R.string.continue_btn)

        // Result 1: edit the route, result 2: continue it
        option1.setOnClickListener {
            putResult(Bundle().apply { putInt("result", 1) })
        }

        option2.setOnClickListener {
            putResult(Bundle().apply { putInt("result", 2) })
        }

        cancel.text = requireContext().getString(android.R.string.cancel)
        cancel.setOnClickListener {
            close()
        }
        layout.setOnClickListener {
            close()
        }
    }

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
