/*
 * Presents a log-in form as a fragment driven by LogInPresenter, and serves as that presenter's
 * LogInView and LogInFormView. Text watchers and the submit handler record in fieldValidity
 * whether the email or the password is empty or invalid, and setFieldValidity recomputes the
 * button's enabled state after each change. Submit checks the password and then the email, shows
 * inline errors through showFieldError, and calls logIn only when no field is flagged.
 * navigateToHome and showSavedState open the sign-up and forgot-password dialogs and restore
 * parentLayout.fitsSystemWindows, which the link handlers clear, when those dialogs return.
 */
package app.detail.actions

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import auth.login.LogInFormView
import auth.login.LogInPresenter
import auth.login.LogInView
import app.recording.BasePresenterFragment
import app.ui.forgotpassword.ForgotPasswordDialog
import signup.dialog.SignUpDialog
import app.ui.watchers.TextChangeWatcher
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.openKeyboard
import app.map.util.setStatusBarPaddingTop
import com.jalbeto.android.R

class LoginDialog : BasePresenterFragment<LogInPresenter>(), LogInView, LogInFormView {

    /**
     * Positions in fieldValidity: slot 0 tracks the email field and slot 1 the password field.
     */
    private var emailIndex = 0
    private var passwordIndex = 1
    companion object {
        /**
         * Keys passed to the lookup helpers; any other string, such as "detail", falls through to
         * the password views and icon.
         */
        private const val email: String = "email"
        private const val password: String = "password"
    }

    /**
     * Each view is looked up once, on first use, through requireView(), so touching these before
     * the view exists throws IllegalStateException.
     */
    private val detailTextField: EditText by lazy {
        requireView().findViewById(R.id.dialog_log_in_email)
    }

    private val passwordTextField: EditText by lazy {
        requireView().findViewById(R.id.dialog_log_in_password)
    }

    private val submitButton : Button by lazy {
        requireView().findViewById(R.id.dialog_log_in_log_in)
    }

    private val signUpView: TextView by lazy {
        requireView().findViewById(R.id.dialog_log_in_sign_up)
    }

    private val errorPassword : TextView by lazy {
        requireView().findViewById(R.id.dialog_log_in_error_password)
    }

    private val errorDetail: TextView by lazy {
        requireView().findViewById(R.id.dialog_log_in_error_email)
    }

    private val forgotPasswordView : TextView by lazy {
        requireView().findViewById(R.id.dialog_log_in_forgot_password)
    }

    private val parentLayout: ConstraintLayout by lazy {
        requireView().findViewById(R.id.dialog_log_in_parent_layout)
    }

    private val progressBar: ProgressBar by lazy {
        requireView().findViewById(R.id.dialog_log_in_progress_bar)
    }

    // true marks a field that is empty or invalid; log in is enabled only when none is true
    private var fieldValidity = mutableListOf(true, true)
    /**
     * Accepts a local part of permitted characters, an @, then dot-separated labels of 1 to 63
     * characters that start and end alphanumeric with hyphens only inside; the whole string must
     * match.
     */
    private val emailRegex: Regex = ("^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*\$").toRegex()

    override fun getLayoutId() = R.layout.dialog_log_in
    override fun getViewModelClass() = LogInPresenter::class

    override fun setupViews() {
        // Tapping the backdrop outside the form dismisses the keyboard and closes the dialog.
        context.setStatusBarPaddingTop(parentLayout)
        parentLayout.setOnClickListener {
            context.hideKeyboard()
            close()
        }

        detailTextField.addTextChangedListener(TextChangeWatcher({
            // "detail" is neither key, so this call hides the password error; the next call hides
            // the email error and drops its tick or error icon.
            resetFieldState("detail")
            resetFieldState("email")
            // Typing only checks emptiness, so a non-empty but malformed address still enables the
            // button; the format is checked on submit.
            if (detailTextField.text.toString() == "") {
                setFieldValidity(emailIndex,true)
            } else {
                setFieldValidity(emailIndex, false)
            }
        }))

        passwordTextField.addTextChangedListener(TextChangeWatcher({
            resetFieldState("detail")
            resetFieldState("password")
            if (passwordTextField.text.toString() == "") {
                setFieldValidity(passwordIndex,true)
            } else {
                setFieldValidity(passwordIndex, false)
            }
        }))

        // Validation runs again here because errors are shown only on submit; the password is
        // checked first, then the email, and both flags are written before the final test.
        submitButton.setOnClickListener {
            context.hideKeyboard()
            passwordTextField.clearFocus()

            if (passwordTextField.text.toString() == "") {
                showFieldError("password", context!!.getString(R.string.empty_field))
                setFieldValidity(passwordIndex,true)
            } else {
                markFieldValid("password")
                setFieldValidity(passwordIndex, false)
            }

            detailTextField.clearFocus()
            if (detailTextField.text.toString() == "") {
                showFieldError("email", context!!.getString(R.string.empty_field))
                setFieldValidity(emailIndex,true)
            } else {
                if(!emailRegex.matches(detailTextField.text.toString())){
                    showFieldError("email", context!!.getString(R.string.enter_valid_email))
                    setFieldValidity(emailIndex, true)
                }else{
                    markFieldValid("email")
                    setFieldValidity(emailIndex, false)
                }
            }

            // Example: an empty password and a valid email give [false, true], indexOf(true) is 1,
            // and logIn is skipped.
            if (fieldValidity.indexOf(true) == -1) {
                withPresenter {
                    logIn(
                        detailTextField.text.toString(),
                        passwordTextField.text.toString()
                    )
                }
            }
        }

        signUpView.setOnClickListener {
            context.hideKeyboard()

            // Cleared while the next dialog is shown; navigateToHome and showSavedState set it
            // back to true when their dialogs return.
            parentLayout.fitsSystemWindows = false
            withPresenter(OpenDetailAction.INSTANCE)
        }

        forgotPasswordView.setOnClickListener {
            context.hideKeyboard()

            parentLayout.fitsSystemWindows = false
            withPresenter(OpenFormAction.INSTANCE)
        }

    }

    /**
     * Hides the field's error text; for email it also resets the drawables, leaving only the
     * leading icon.
     */
    private fun resetFieldState(field: String) {
        val errorMessageTextView = getErrorMessageTextViewFor(field)
        val inputField = getInputTextFieldFor(field)
        val iconRes = getIconResFor(field)
        if (field == email) {
            inputField.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        }
        errorMessageTextView.visibility = View.INVISIBLE

    }

    private fun getInputTextFieldFor(field: String): EditText{
        return when(field){
            email -> detailTextField
            password -> passwordTextField
            else -> passwordTextField
        }
    }

    private fun getErrorMessageTextViewFor(field: String):TextView{
        return when(field){
            email -> errorDetail
            password -> errorPassword
            else -> errorPassword
        }
    }

    private fun getIconResFor(field: String): Int {
        return when (field) {
            password -> R.drawable.password
            email -> R.drawable.email
            else -> R.drawable.password
        }
    }

    /**
     * Hides the error and, for email only, adds a tick after the icon; the password field's
     * drawables are left unchanged.
     */
    fun markFieldValid(field: String) {
        val errorMessageTextView = getErrorMessageTextViewFor(field)
        val inputField = getInputTextFieldFor(field)
        val icon = getIconResFor(field)
        if (field == email){
            inputField.setCompoundDrawablesWithIntrinsicBounds(icon,0,R.drawable.tick,0)
        }
        errorMessageTextView.visibility = View.INVISIBLE
    }

    /**
     * Without a connection the field argument is ignored and the no-internet message goes into the
     * password error view, so it can replace a validation message; a null message falls back to
     * something_went_wrong.
     */
    override fun showFieldError(field: String, errorMessage: String?) {
        if(context.hasInternetConnection()) {
            val errorMessageTextView = getErrorMessageTextViewFor(field)
            val inputField = getInputTextFieldFor(field)
            val icon = getIconResFor(field)

            errorMessageTextView.visibility = View.VISIBLE
            errorMessageTextView.text =
                errorMessage ?: context!!.getString(R.string.something_went_wrong)
            if (field == email) {
                inputField.setCompoundDrawablesWithIntrinsicBounds(icon, 0, R.drawable.error, 0)
            }
        }else{
            errorPassword.visibility = View.VISIBLE
            errorPassword.text = context!!.getString(R.string.no_internet)
        }
    }

    /**
     * Stores the flag and enables submit only when no slot is true; for example, [false, false]
     * enables it and [true, false] disables it.
     */
    private fun setFieldValidity(index: Int, value: Boolean) {
        fieldValidity[index] = value
        submitButton.isEnabled = fieldValidity.indexOf(true) == -1
    }

    override fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Opens SignUpDialog with the given bundle; when it returns, a true "result" flag is passed on
     * through putResult, the inset handling is restored, and focus goes back to the email field.
     */
    override fun navigateToHome(bundle: Bundle) {
        showDialog(
            kClass = SignUpDialog::class,
            bundle = bundle
        ) { resultBundle ->
            val result = resultBundle.getBoolean("result", false)
            if (result) putResult(resultBundle)
            parentLayout.fitsSystemWindows = true
            detailTextField.requestFocus()
            context.openKeyboard()
            context.hideKeyboard()
        }

    }

    /**
     * Opens ForgotPasswordDialog; unlike navigateToHome, the returned bundle is ignored, and only
     * the inset, focus and keyboard are reset.
     */
    override fun showSavedState(bundle: Bundle) {
        showDialog(
            kClass = ForgotPasswordDialog::class,
            bundle = bundle
        ) { _ ->
            parentLayout.fitsSystemWindows = true
            detailTextField.requestFocus()
            context.openKeyboard()
            context.hideKeyboard()
        }
    }

    override fun onViewDestroyed() {

    }

}
