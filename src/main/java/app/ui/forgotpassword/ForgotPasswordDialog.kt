package app.ui.forgotpassword

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.map.util.openKeyboard
import app.recording.BasePresenterFragment
import app.ui.watchers.TextChangeWatcher
import app.mvp.ComponentKey
import auth.forgotpassword.ForgotPasswordPresenter
import auth.forgotpassword.ForgotPasswordView
import auth.forgotpassword.SubmitEmailAction
import auth.forgotpassword.ToggleLoadingHandler
import auth.forgotpassword.ValidateEmailHandler

import com.jalbeto.android.R

import kotlin.reflect.KClass

class ForgotPasswordDialog : BasePresenterFragment<ForgotPasswordPresenter>(), ForgotPasswordView, ComponentKey {

    /** Back button to go back to the sign in dialog */
    private val backButton: ImageView by lazy { requireView().findViewById(R.id.dialog_forgot_password_back) }

    /** Where the user enters his email */
    private val emailEditText: EditText by lazy { requireView().findViewById(R.id.dialog_forgot_password_email) }

    /** Done button that submits the email to reset the password */
    private val doneButton: Button by lazy { requireView().findViewById(R.id.dialog_forgot_password_retrieve) }

    /** Error message shown under the email field */
    private val emailErrorView: TextView by lazy { requireView().findViewById(R.id.dialog_forgot_password_error_email) }

    /** Service sent message to be displayed after successfully submitting the email */
    private val serviceSentMessage: LinearLayout by lazy { requireView().findViewById(R.id.dialog_forgot_password_message_sent) }

    /** Recover password screen elements */
    private val recoverPasswordView: ScrollView by lazy { requireView().findViewById(R.id.dialog_forgot_password_recover_password) }

    /** Progress bar to be displayed when the email is being sent */
    private val progressBar: ProgressBar by lazy { requireView().findViewById(R.id.dialog_forgot_password_progress_bar) }

    /** Where the user email is displayed after the password reset is requested */
    private val emailSentTextView: TextView by lazy { requireView().findViewById(R.id.dialog_forgot_password_email_sent) }

    /** Parent layout for the forgot password dialog, used to add padding for status bar */
    private val parentLayout: ConstraintLayout by lazy { requireView().findViewById(R.id.dialog_forgot_password_parent_layout) }

    /** Simple regex to validate email */
    private val emailPattern = "^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$".toRegex()

    override fun getLayoutId(): Int = R.layout.dialog_forgot_password

    /** Initialize click listeners, set initial state and handle validation when clicking on done*/
    override fun setupViews() {
        // Handle status bar padding
        setStatusBarPaddingTop(context, parentLayout)

        emailEditText.addTextChangedListener(TextChangeWatcher {
            // Hide the error and enable the done button only when an email is entered
            emailErrorView.visibility = View.INVISIBLE
            // A resource id of 0 means no drawable, so this shows only the email icon and clears
            // any error icon on the right.
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_icon, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)

            // An empty field always disables done, so the button cannot be pressed again until the
            // text changes.
            if (emailEditText.text.toString() == "") doneButton.isEnabled = false
            else doneButton.isEnabled = true
        })

        doneButton.setOnClickListener {
            // Validate user input
            var hasError = false
            // The same text is checked in order: empty first, then format. Only one error message
            // shows at a time.
            if (emailEditText.text.toString() == "") {
                // Show email empty error
                showEmailError(context.getString(R.string.empty_field))

                // Lock done button
                setRetrieveButtonLocked(true)
                // Locking done after an error keeps the same bad input from being submitted twice.
                // The next text change enables it again.
                hasError = true
            } else if (!emailPattern.matches(emailEditText.text.toString())) {
                // Show invalid email error
                showEmailError(context.getString(R.string.enter_valid_email))

                // Lock done button
                setRetrieveButtonLocked(true)
                hasError = true
            } else {
                // Hide errors
                emailErrorView.visibility = View.INVISIBLE
                emailEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_icon, DEFAULT_INDEX, DEFAULT_INDEX, DEFAULT_INDEX)

                // Unlock done button
                setRetrieveButtonLocked(false)
            }

            // The keyboard is hidden and the request is made only when both checks passed.
            if (!hasError) {
                context.hideKeyboard()

                withPresenter {
                    // The email is read inside the block, so the request and the sent message use
                    // the same value.
                    val email = emailEditText.text.toString()
                    val completable = forgotPasswordUseCase.userRepository.requestPasswordReset(email)

                    // The one loading handler is passed with the success action and the error
                    // handler. The progress bar is then toggled around the request whatever its
                    // outcome.
                    val handleLoading = ToggleLoadingHandler(this)
                    subscribeCompletable(completable, SubmitEmailAction(this, email), ValidateEmailHandler(this),
                            handleLoading)
                }
            }
        }

        backButton.setOnClickListener {
            context.hideKeyboard()
            close()
        }

        // Request focus on the first edit text
        emailEditText.requestFocus()
        // Focus is requested first so the keyboard opens on the email field.
        context.openKeyboard()
    }

    /** Lock or unlock the done button */
    fun setRetrieveButtonLocked(locked: Boolean) {
        doneButton.isEnabled = !locked
    }

    /**
     * Displays an error to validate user input
     * */
    override fun showEmailError(error: String?) {
        // When offline, every error, including empty or invalid input, is shown as the no-internet
        // message. The error icon is not set in that case.
        if (context.hasInternetConnection()) {
            emailErrorView.visibility = View.VISIBLE
            // A null error falls back to a generic message, so the error view never shows empty
            // text.
            emailErrorView.text = error ?: context.getString(R.string.something_went_wrong)
            emailEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.email_icon, DEFAULT_INDEX, R.drawable.error, DEFAULT_INDEX)
        } else {
            emailErrorView.visibility = View.VISIBLE
            emailErrorView.text = context.getString(R.string.no_internet)
        }
    }

    /**
     * Displays the email to which the password reset was sent
     * */
    override fun showEmail(email: String) {
        // The form is replaced by the sent message. Nothing here shows the form again.
        recoverPasswordView.visibility = View.GONE
        serviceSentMessage.visibility = View.VISIBLE
        emailSentTextView.text = email
    }

    /**
     * Shows the progress bar while the password reset request is pending
     * @param isLoading whether the password reset request is pending
     */
    override fun setLoading(isLoading: Boolean) {
        // INVISIBLE keeps the bar's layout space, so the dialog does not shift while loading.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getViewModelClass(): KClass<ForgotPasswordPresenter> = ForgotPasswordPresenter::class
}

/** Start index to get compound drawables at all positions*/
private const val DEFAULT_INDEX = 0
