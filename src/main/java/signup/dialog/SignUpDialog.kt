/*
 * A sign-up dialog that collects first name, last name, email, password, repeated password and a
 * terms checkbox, checks them, and hands the text values to a SignUpPresenter. Each field is
 * addressed by a string key ("first_name", "last_name", "email", "password", "passwordRepeat",
 * "checkbox", plus "detail" for general errors), which the three lookup helpers turn into its
 * EditText, error TextView and left icon. The six-entry fieldValidity list is the shared state:
 * text watchers and the checkbox set its entries while the user edits, validateForm rewrites
 * entries 0–4 on submit, and the submit button is enabled only while every entry is false.
 * Submitting runs validateForm first and calls submitSignUpForm only if no entry is left true.
 */
package signup.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.recording.BasePresenterFragment
import app.ui.dialog.legal.TermsDialog
import app.ui.watchers.TextChangeWatcher
import auth.signup.SignUpFormView
import auth.signup.SignUpPresenter
import auth.signup.SignUpView

import com.jalbeto.android.R

class SignUpDialog : BasePresenterFragment<SignUpPresenter>(), SignUpView, SignUpFormView {

    private fun findCachedViewById(id: Int): View = findView(id)

    /**
     * Each lazy property looks up its view by id on first access and keeps that reference
     * afterwards.
     */
    private val backButton: ImageView by lazy { findCachedViewById(R.id.dialog_sign_up_back) as ImageView }
    private val parentLayout: ConstraintLayout by lazy { findCachedViewById(R.id.dialog_sign_up_parent_layout) as ConstraintLayout }
    private val nameField: EditText by lazy { findCachedViewById(R.id.dialog_sign_up_name) as EditText }
    private val surnameField: EditText by lazy { findCachedViewById(R.id.dialog_sign_up_surname) as EditText }
    private val emailField: EditText by lazy { findCachedViewById(R.id.dialog_sign_up_email) as EditText }
    private val passwordField: EditText by lazy { findCachedViewById(R.id.dialog_sign_up_password) as EditText }
    private val passwordRepeatField: EditText by lazy { findCachedViewById(R.id.dialog_sign_up_password_repeat) as EditText }
    private val nameError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_name) as TextView }
    private val surnameError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_surname) as TextView }
    private val emailError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_email) as TextView }
    private val passwordError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_password) as TextView }
    private val passwordRepeatError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_password2) as TextView }
    private val checkboxError: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_error_checkbox) as TextView }
    private val termsText: TextView by lazy { findCachedViewById(R.id.dialog_sign_up_terms_and_conditions) as TextView }
    private val checkboxErrorImage: ImageView by lazy { findCachedViewById(R.id.dialog_sign_up_error_checkbox_image) as ImageView }
    private val submitButton: Button by lazy { findCachedViewById(R.id.dialog_sign_up_sign_up) as Button }
    private val checkBox: CheckBox by lazy { findCachedViewById(R.id.dialog_sign_up_checkBox) as CheckBox }
    private val progressBar: ProgressBar by lazy { findCachedViewById(R.id.dialog_sign_up_progress_bar) as ProgressBar }
    // An entry is true while that field is empty or invalid; submitting needs all entries false
    private var fieldValidity: MutableList<Boolean> = mutableListOf(true, true, true, true, true, true)
    /**
     * Requires a whole-string match: a local part of letters, digits and listed symbols, then "@",
     * then dot-separated labels of 1–63 characters that start and end with a letter or digit; no
     * dot is required, so "a@b" passes while "a@-b.com" fails.
     */
    private val emailPattern =
        "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$".toRegex()

    /**
     * Any key without its own field, including "detail", falls back to passwordRepeatField.
     */
    private fun getEditText(field: String): EditText {
        return when (field) {
            "first_name" -> nameField
            "last_name" -> surnameField
            "email" -> emailField
            "password" -> passwordField
            "passwordRepeat" -> passwordRepeatField
            else -> passwordRepeatField
        }
    }

    /**
     * Unknown keys, including "detail", fall back to checkboxError, so general errors appear in
     * the checkbox error line.
     */
    private fun getErrorView(field: String): TextView {
        return when (field) {
            "first_name" -> nameError
            "last_name" -> surnameError
            "email" -> emailError
            "password" -> passwordError
            "passwordRepeat" -> passwordRepeatError
            "checkbox" -> checkboxError
            else -> checkboxError
        }
    }

    /**
     * Both name keys share the profile icon; every other key, including "passwordRepeat" and
     * "detail", gets the password icon.
     */
    private fun getFieldIcon(field: String) = when (field) {
        "first_name" -> R.drawable.profile_form
        "last_name" -> R.drawable.profile_form
        "email" -> R.drawable.email_icon
        else -> R.drawable.password_icon
    }

    override fun showFieldError(field: String, error: String?) {
        // Without a connection the field and message are ignored and the no-internet text is shown
        // in the checkbox error line instead.
        if (context.hasInternetConnection()) {
            if (field == "checkbox") {
                checkboxError.apply {
                    setText(error)
                    visibility = View.VISIBLE
                }
                checkboxErrorImage.visibility = View.VISIBLE
            } else {
                val text = getEditText(field)
                val view = getErrorView(field)
                val icon = getFieldIcon(field)

                view.apply {
                    visibility = View.VISIBLE
                    // A null error is replaced by the generic something_went_wrong text.
                    setText(error ?: this@SignUpDialog.context!!.getString(R.string.something_went_wrong))
                }

                // "detail" resolves to the password-repeat field in getEditText, so skipping it
                // here keeps a general error from putting an error icon on that field.
                if (field != "detail") {
                    // Keeps the field's own icon on the left and puts the error icon on the right.
                    text.setCompoundDrawablesWithIntrinsicBounds(
                        icon,
                        0,
                        R.drawable.error,
                        0
                    )
                }
            }
        } else {
            checkboxError.apply {
                visibility = View.VISIBLE
                text = this@SignUpDialog.context!!.getString(R.string.no_internet)
            }
        }

    }

    /**
     * Marks a field as accepted: its error is hidden and a tick replaces the right-hand icon.
     */
    fun clearFieldError(field: String) {
        if (field == "checkbox") {
            checkboxError.apply {
                text = ""
                visibility = View.INVISIBLE
            }
            checkboxErrorImage.visibility = View.INVISIBLE
        } else {
            val text = getEditText(field)
            val view = getErrorView(field)
            val icon = getFieldIcon(field)

            view.visibility = View.INVISIBLE


            if (field != "detail") {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    icon, 0, R.drawable.tick, 0
                )
            }
        }
    }

    /**
     * Returns a field to a neutral state with no right-hand icon, so neither tick nor error
     * remains while the user is still editing.
     */
    fun hideFieldError(field: String) {
        if (field == "checkbox") {
            checkboxError.apply {
                text = ""
                visibility = View.INVISIBLE
            }
            checkboxErrorImage.visibility = View.INVISIBLE
        } else {
            val text = getEditText(field)
            val view = getErrorView(field)
            val icon = getFieldIcon(field)

            view.visibility = View.INVISIBLE


            if (field != "detail") {
                text.setCompoundDrawablesWithIntrinsicBounds(
                    icon, 0, 0, 0
                )
            }
        }
    }

    /**
     * Index mapping is 0 name, 1 surname, 2 email, 3 password, 4 repeat, 5 checkbox, and a true
     * value means that entry has a problem. Example: with all six false the button is enabled;
     * emptying the surname sets entry 1 to true and disables it.
     */
    fun updateSubmitState(index: Int, isEnabled: Boolean) {
        fieldValidity[index] = isEnabled
        submitButton.isEnabled = fieldValidity.indexOf(true) == -1
    }

    override fun setLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun getViewModelClass() = SignUpPresenter::class

    override fun setupViews() {
        setStatusBarPaddingTop(context, parentLayout)

        // validateForm rewrites entries 0–4 from the current text, but entry 5 changes only in the
        // checkbox listener, so an unchecked box still blocks submission here.
        submitButton.setOnClickListener {
            context.hideKeyboard()
            validateForm()

            if (fieldValidity.indexOf(true) == -1) {
                withPresenter {
                    submitSignUpForm(
                        nameField.text.toString(),
                        surnameField.text.toString(),
                        emailField.text.toString(),
                        passwordField.text.toString()
                    )
                }
            }
        }

        backButton.setOnClickListener {
            context.hideKeyboard()
            close()
        }

        // Each watcher clears the "detail" error and its own field's error on every edit, but
        // flags only emptiness; format rules such as the email pattern or password length are
        // checked only by validateForm on submit, so typing "x" as an email can enable the button.
        nameField.addTextChangedListener(TextChangeWatcher {
            hideFieldError("detail")
            hideFieldError("first_name")

            updateSubmitState(
                0,
                nameField.text.toString() == ""
            )
        })
        surnameField.addTextChangedListener(TextChangeWatcher {
            hideFieldError("detail")
            hideFieldError("last_name")

            updateSubmitState(
                1,
                surnameField.text.toString() == ""
            )
        })
        emailField.addTextChangedListener(TextChangeWatcher {
            hideFieldError("detail")
            hideFieldError("email")

            updateSubmitState(
                2,
                emailField.text.toString() == ""
            )
        })

        passwordField.addTextChangedListener(TextChangeWatcher {
            hideFieldError("detail")
            hideFieldError("password")

            updateSubmitState(
                3,
                passwordField.text.toString() == ""
            )
        })

        passwordRepeatField.addTextChangedListener(TextChangeWatcher {
            hideFieldError("detail")
            hideFieldError("passwordRepeat")

            updateSubmitState(
                4,
                passwordRepeatField.text.toString() == ""
            )
        })

        checkBox.setOnClickListener {
            hideFieldError("detail")
            hideFieldError("checkbox")
            // An unchecked box sets entry 5 to true, and the empty_field message is shown in the
            // checkbox error line.
            updateSubmitState(5, !checkBox.isChecked)
            if (checkBox.isChecked) {
                clearFieldError("checkbox")
            } else {
                showFieldError("checkbox", context!!.getString(R.string.empty_field))
            }
        }

        termsText.setOnClickListener {
            context.hideKeyboard()
            // Opens the terms screen with an empty Bundle.
            openScreen(TermsDialog::class, Bundle())
        }
    }

    /**
     * Checks run in the order password, repeat, email, first name, last name, and each check both
     * updates that field's error display and sets its fieldValidity entry.
     */
    private fun validateForm() {
        // password
        when {
            passwordField.text.toString() == "" -> {
                showFieldError(
                    "password", context!!.getString(R.string.empty_field)
                )
                updateSubmitState(3, true)
            }
            // Length is counted in characters, so "abc12" (5) is rejected and "abc123" (6) passes.
            passwordField.text.length < 6 -> {
                showFieldError(
                    "password",
                    context!!.getString(R.string.password_six_characters)
                )
                updateSubmitState(3, true)
            }
            else -> {
                clearFieldError("password")
                updateSubmitState(3, false)

                // The repeat-password block below sets entry 4 and its error again in every case,
                // so what this branch does to the repeat field is always replaced.
                if (passwordRepeatField.text.toString() != "" && passwordField.text.toString() != passwordRepeatField.text.toString()) {
                    showFieldError(
                        "passwordRepeat",
                        context!!.getString(R.string.password_not_match)
                    )
                    updateSubmitState(4, true)
                } else if (passwordRepeatField.text.toString() != "") {
                    clearFieldError("passwordRepeat")
                    updateSubmitState(4, false)
                }
            }
        }

        // password repeat
        when {
            // This block decides the repeat field on its own; with an empty password and a repeat
            // of "x", the password block flags the password and this one reports a mismatch.
            passwordRepeatField.text.toString() == "" -> {
                showFieldError(
                    "passwordRepeat", context!!.getString(R.string.empty_field)
                )
                updateSubmitState(4, true)
            }
            // Exact string comparison, so a difference in case or in trailing spaces counts as a
            // mismatch.
            passwordField.text.toString() != passwordRepeatField.text.toString() -> {
                showFieldError(
                    "passwordRepeat",
                    context!!.getString(R.string.password_not_match)
                )
                updateSubmitState(4, true)
            }
            else -> {
                clearFieldError("passwordRepeat")
                updateSubmitState(4, false)
            }
        }

        // email
        when {
            emailField.text.toString() == "" -> {
                showFieldError(
                    "email", context!!.getString(R.string.empty_field)
                )

                updateSubmitState(2, true)
            }
            // matches() requires the whole text to fit the pattern, so trailing spaces make the
            // email invalid.
            !emailPattern.matches(emailField.text.toString()) -> {
                showFieldError(
                    "email", context!!.getString(R.string.enter_valid_email)
                )
                updateSubmitState(2, true)
            }
            else -> {
                clearFieldError("email")
                updateSubmitState(2, false)
            }
        }

        // first name
        if (nameField.text.toString() == "") {
            showFieldError(
                "first_name", context!!.getString(R.string.empty_field)
            )
            updateSubmitState(0, true)
        } else {
            clearFieldError("first_name")
            updateSubmitState(0, false)
        }

        // last name
        if (surnameField.text.toString() == "") {
            showFieldError(
                "last_name", context!!.getString(R.string.empty_field)
            )
            updateSubmitState(1, true)
        } else {
            clearFieldError("last_name")
            updateSubmitState(1, false)
        }
    }


    /**
     * The layout that holds every id the lazy view properties look up.
     */
    override fun getLayoutId(): Int = R.layout.dialog_sign_up

    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
