package app.review.dialog

import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.map.util.setStatusBarPaddingTop
import app.mvp.ComponentKey
import app.recording.BasePresenterFragment
import app.model2.ReviewRequest
import app.route.chart.addreview.AddReviewPresenter
import app.route.chart.addreview.AddReviewView
import app.route.chart.addreview.PresenterCloseAction
import app.route.chart.addreview.ViewIgnoreAction
import app.ui.watchers.TextChangeWatcher
import com.jalbeto.android.R

/**
 * Dialog that lets the user rate and review a route
 */
class AddReviewDialog :
    BasePresenterFragment<AddReviewPresenter>(),
    ComponentKey,
    AddReviewView {

    /**
     * Lookups are lazy, so they run only when setupListeners first touches the views.
     */
    private val ratingBarField by lazy { findViewById(R.id.dialog_add_review_rating) as RatingBar }
    private val reviewInput by lazy { findViewById(R.id.dialog_add_review_review) as EditText }
    private val saveButton by lazy { findViewById(R.id.dialog_add_review_save) as Button }
    private val parentLayout by lazy { findViewById(R.id.dialog_add_review_parent_layout) as CoordinatorLayout }

    override fun getViewModelClass() = AddReviewPresenter::class

    override fun getLayoutId() = R.layout.dialog_add_review

    override fun setupViews() {

        setStatusBarPaddingTop(context, parentLayout)

        // A tap on the parent layout closes the dialog without saving.
        parentLayout.setOnClickListener { close() }

        // save the review asynchronously and close the review dialog if saved successfully
        saveButton.setOnClickListener {
            withPresenter {
                // gather information to make the correct API call
                val rate = ratingBarField.rating.toInt()
                val message = reviewInput.text.toString()

                // on success we close, on failure we can just stay visible
                subscribeCompletable(
                    reviewsUseCase.routeRepository.addReview(
                        routeKey,
                        ReviewRequest(
                            rate,
                            message
                        )
                    ),
                    PresenterCloseAction(this),
                    ViewIgnoreAction.INSTANCE
                )
            }
        }

        // add listeners for text changes to allow save button to be enabled if text is input
        reviewInput.addTextChangedListener(
            TextChangeWatcher {
                // Runs after every edit; any input, even only spaces, enables save, and clearing
                // the field disables it again.
                saveButton.isEnabled = reviewInput.text.toString() != ""
            }
        )
    }

    override fun onViewDestroyed() = Unit
}
