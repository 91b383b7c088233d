/*
 * Lets a user set a new password from an opened link: setupViews reads a user id and reset token
 * from the link into the presenter, then wires focus, text and click listeners on the two password
 * fields. Each field's error state sits in passwordMatchFlags, and updateConfirmState rewrites one
 * flag and recomputes whether the confirm button is enabled. The companion validators show or
 * clear errors through showFieldError and clearError and return true when they find an error. When
 * both validators pass on click, the presenter gets the password, and openLoginScreen later hands
 * a bundle on to MainContainer.
 */
package com.jalbeto.android.recoverpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.core.ui.base.BaseActivity
import app.ui.watchers.TextChangeWatcher
import account.recoverpassword.RecoverPasswordNavigator
import account.recoverpassword.RecoverPasswordPresenter
import account.recoverpassword.RecoverPasswordUi
import com.jalbeto.android.R
import com.jalbeto.android.main.MainContainer
import kotlin.reflect.KClass

class RecoverPasswordContainer : BaseActivity<RecoverPasswordPresenter>(),
  RecoverPasswordUi,
  RecoverPasswordNavigator {

  companion object {
    const val defaultIndex = 0
    /**
     * Returns true on error. An empty password sets flag 0. Otherwise it clears its own error and
     * rechecks the pair when the repeat field is filled, so "abc" against "abd" marks flag 1 and
     * returns true even though the password itself is fine.
     */
    private fun RecoverPasswordContainer.validatePassword(): Boolean {
      return if (passwordField.text.toString() == "") {
        showFieldError("password", getString(R.string.empty_field))
        updateConfirmState(defaultIndex, true)
        true
      } else {
        clearError("password")
        updateConfirmState(defaultIndex, false)
        if (passwordRepeatField.text.toString() != "" &&
          passwordField.text.toString() != passwordRepeatField.text.toString()
        ) {
          showFieldError("passwordRepeat", getString(R.string.password_not_match))
          updateConfirmState(defaultIndex + 1, true)
          return true
        }
        if (passwordRepeatField.text.toString() != "") {
          clearError("passwordRepeat")
          updateConfirmState(defaultIndex + 1, false)
        }
        false
      }
    }

    /**
     * Returns true on error: an empty repeat field or one that differs from the password sets flag
     * 1, and a match clears it.
     */
    private fun RecoverPasswordContainer.validatePasswordRepeat(): Boolean {
      return if (passwordRepeatField.text.toString() == "") {
        showFieldError("passwordRepeat", getString(R.string.empty_field))
        updateConfirmState(defaultIndex + 1, true)
        true
      } else if (passwordField.text.toString() == passwordRepeatField.text.toString()) {
        clearError("passwordRepeat")
        updateConfirmState(defaultIndex + 1, false)
        false
      } else {
        showFieldError("passwordRepeat", getString(R.string.password_not_match))
        updateConfirmState(defaultIndex + 1, true)
        true
      }
    }
  }

  private val passwordField by lazy {
    findViewById<EditText>(R.id.screen_recover_password_password)
  }
  private val passwordRepeatField by lazy {
    findViewById<EditText>(R.id.screen_recover_password_password_repeat)
  }
  private val errorPasswordRepeatView by lazy {
    findViewById<TextView>(R.id.screen_recover_password_error_password2)
  }
  private val errorPasswordView by lazy {
    findViewById<TextView>(R.id.screen_recover_password_error_password)
  }
  private val confirmButton by lazy {
    findViewById<Button>(R.id.screen_recover_password_confirm)
  }
  private val progressBar by lazy {
    findViewById<ProgressBar>(R.id.screen_recover_password_progress_bar)
  }
  private val mainLayout by lazy {
    findViewById<ConstraintLayout>(R.id.screen_recover_password_main_layout)
  }

  // Error state per input field; the confirm button stays disabled while any is set.
  private val passwordMatchFlags = mutableListOf(true, true)

  /**
   * Index 0 is the password field and 1 the repeat field. Both flags start true, so [false, true]
   * still leaves the button disabled until the repeat field is fixed.
   */
  private fun updateConfirmState(index: Int, hasError: Boolean) {
    passwordMatchFlags[index] = hasError
    confirmButton.isEnabled = !passwordMatchFlags.contains(true)
  }

  override fun getLayoutId(): Int = R.layout.screen_recover_password

  override fun getViewModelClass(): KClass<RecoverPasswordPresenter> = RecoverPasswordPresenter::class

  override fun setupViews() {
    setStatusBarPaddingTop(mainLayout)
    val uri = intent.data
    if (uri != null) {
      withPresenter {
        // The link path carries the user id after "user" and the reset token after "reset".
        val strings = uri.toString().split("/")
        // Takes the segment right after "user", so a link ending in "/user/42/reset/abc" yields
        // userId "42" and token "abc".
        userId = strings[strings.indexOf("user") + 1]
        token = strings[strings.indexOf("reset") + 1]
      }
    } else {
      // Without link data there is no user or token to reset, so the screen closes.
      finish()
    }
    confirmButton.setOnClickListener {
      // Because of the short-circuit, the repeat check runs only when the password check found no
      // error.
      if (!validatePassword() && !validatePasswordRepeat()) {
        hideKeyboard()
        withPresenter {
          recoverPassword(passwordField.text.toString())
        }
      }
    }
    passwordField.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        validatePassword()
      }
    }
    // Only emptiness is tracked while typing, so the button can enable before a mismatch is
    // detected, and the click validators catch it.
    passwordField.addTextChangedListener(TextChangeWatcher {
      if (passwordField.text.toString() == "") {
        updateConfirmState(defaultIndex, true)
      } else {
        updateConfirmState(defaultIndex, false)
      }
    })
    passwordRepeatField.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        validatePasswordRepeat()
      }
    }
    passwordRepeatField.addTextChangedListener(TextChangeWatcher {
      if (passwordRepeatField.text.toString() == "") {
        updateConfirmState(defaultIndex + 1, true)
      } else {
        updateConfirmState(defaultIndex + 1, false)
      }
    })
  }

  /**
   * Any other name, including "detail", falls back to the repeat field.
   */
  private fun getInputField(field: String) = when (field) {
    "password" -> passwordField
    "passwordRepeat" -> passwordRepeatField
    else -> passwordRepeatField
  }

  private fun getErrorField(field: String) = when (field) {
    "password" -> errorPasswordView
    "passwordRepeat" -> errorPasswordRepeatView
    else -> errorPasswordRepeatView
  }

  /**
   * INVISIBLE hides the message but keeps its layout space, and the tick icon replaces the error
   * icon on the field.
   */
  private fun clearError(field: String) {
    val inputField = getInputField(field)
    val errorView = getErrorField(field)
    errorView.visibility = View.INVISIBLE
    if (field != "detail") {
      inputField.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.password,
        0,
        R.drawable.tick,
        0,
      )
    }
  }

  override fun showFieldError(field: String, error: String?) {
    // Offline, the no-internet message always goes to the repeat field's error view, whatever
    // field was named.
    if (hasInternetConnection()) {
      val inputField = getInputField(field)
      val errorView = getErrorField(field)
      errorView.isVisible = true
      // A null error shows a generic message.
      errorView.text = error ?: getString(R.string.something_went_wrong)
      if (field != "detail") {
        inputField.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.password,
          0,
          R.drawable.error,
          0,
        )
      }
    } else {
      errorPasswordRepeatView.isVisible = true
      errorPasswordRepeatView.text = getString(R.string.no_internet)
    }
  }

  override fun setLoading(loading: Boolean) {
    // INVISIBLE keeps the progress bar's space in the layout, so nothing shifts when loading
    // toggles.
    progressBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
  }

  override fun openLoginScreen(bundle: Bundle) {
    val intent = Intent(this, MainContainer::class.java)
    intent.putExtras(bundle)
    startActivity(intent)
    // Finishing removes this screen from the back stack after moving on.
    finish()
  }
}
