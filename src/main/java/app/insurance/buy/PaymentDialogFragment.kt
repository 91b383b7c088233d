/*
 * Runs a two-step insurance purchase screen: first a form for name, surname, email, DNI or NIE,
 * birth date and phone, then a payment layout where a card is paid for through the Stripe SDK.
 * Pressing next checks every field, and it sends anything only when the six-entry fieldValid list
 * holds no true; it then builds the buyer data and hands a buyInsurance request to the presenter.
 * The PaymentView callbacks drive the rest: showPolicyId stores the client secret and arms the pay
 * button, showSuccess swaps to the payment layout, and showPaymentBought posts a purchase
 * notification. Card confirmation starts in PaymentClickListener, and its outcome comes back
 * through onActivityResult. setupViews must run before the lazy stripe client is first used,
 * because it sets the key that client reads.
 */
package app.insurance.buy

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.config.AppConfig
import app.insurance.purchase.OnLoadingChangedAction
import app.insurance.purchase.OnPolicyBoughtAction
import app.insurance.purchase.PaymentNavigator
import app.insurance.purchase.PaymentPresenter
import app.insurance.purchase.PaymentView
import app.insurance.purchase.ReadFormFieldsAction
import e.a.b.d.f.y.payment.PaymentBoughtData
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.model2.Insured
import app.recording.BasePresenterFragment
import app.ui.watchers.TextChangeWatcher
import app.util.date.daysFromNow
import app.util.files.MiscUtilKt
import com.jalbeto.android.R
import com.jalbeto.android.main.MainContainer
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.model.StripeModel
import com.stripe.android.view.CardInputWidget
import cc.privilix.inject
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class PaymentDialogFragment : BasePresenterFragment<PaymentPresenter>(), PaymentView, PaymentNavigator {

    /**
     * Serves as the notification channel id, as its visible name and as the channel passed to
     * NotificationCompat.Builder, so all three stay equal.
     */
    private val channelName = "Wayfarer Purchase"

    /**
     * Built on first access from the publishable key held by PaymentConfiguration; that key is set
     * in setupViews, so reading this earlier would not see it.
     */
    private val stripe by lazy {
        Stripe(
            requireContext(),
            PaymentConfiguration.getInstance(requireContext()).publishableKey
        )
    }

    /**
     * Every view lookup is lazy and uses requireView, so none of these may be touched before the
     * view has been created.
     */
    private val payButton by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_payButton) }

    private val cardInputWidget by lazy { requireView().findViewById<CardInputWidget>(R.id.dialog_payment_cardInputWidget) }

    private val parentLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_payment_parent_layout) }
    private val paymentLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_payment_payment_layout) }
    private val secondaryProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.dialog_payment_progress_bar2) }

    private val userDataLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_payment_user_data_layout) }
    private val nextButton by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_next) }

    private val phoneError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_phone) }

    private val birthdateError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_birthdate) }
    private val dniError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_dni) }
    private val emailError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_email) }
    private val surnameError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_surname) }
    private val nameError by lazy { requireView().findViewById<TextView>(R.id.dialog_payment_error_name) }

    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.dialog_payment_progress_bar) }

    private val telephoneField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_telephone) }
    private val birthdateField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_birthdate) }
    private val dniField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_dni) }
    private val emailField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_email) }
    private val surnameField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_surname) }
    private val nameField by lazy { requireView().findViewById<EditText>(R.id.dialog_payment_name) }

    private val goBackButton by lazy { requireView().findViewById<ImageView>(R.id.dialog_payment_go_back) }

    /**
     * Set by showPolicyId; PaymentClickListener ignores taps while it is null.
     */
    private var clientSecret: String? = null

    // One flag per form field; true while the field is empty or invalid
    private var fieldValid = mutableListOf<Boolean>(true, true, true, true, true, true)

    /**
     * Requires a non-empty local part of the listed characters, an @, and one or more
     * dot-separated labels that each start and end with a letter or digit and are 1 to 63
     * characters long; "a@b" passes because no dot is required.
     */
    private val emailPattern: Regex = Regex("^[a-zA-Z0-9.!#\$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*\$")

    // DNI and NIE document number formats
    private val dniPattern: Pattern = Pattern.compile("^[0-9]{8}[TRWAGMYFPDXBNJZSQVHLCKE]\$")
    /**
     * NIE form: X, Y or Z, then seven digits, then a letter from the same set as the DNI pattern.
     * Both patterns are anchored and accept only uppercase, which is why the next handler
     * uppercases the DNI field before matching.
     */
    private val niePattern: Pattern = Pattern.compile("^[XYZ][0-9]{7}[TRWAGMYFPDXBNJZSQVHLCKE]\$")

    /**
     * Used only for the text shown in the birth date field, with the full month name in the device
     * locale; the Insured record takes its date from calendar, not from this text.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM yyy", Locale.getDefault())
    /**
     * Holds the last picked birth date. onDateSet resets it to midnight of the chosen day, the
     * date picker opens on it, and the next handler sends calendar.getTime() as the birth date.
     * Before any pick it holds the time the fragment was created.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Maps the presenter's field keys to input views; any other key, "detail" included, falls
     * through to the telephone field.
     */
    private fun getInputField(field: String): EditText {
        return when (field) {
            "first_name" -> {
                nameField
            }
            "last_name" -> {
                surnameField
            }
            "email" -> {
                emailField
            }
            "dni" -> {
                dniField
            }
            "birth_date" -> {
                birthdateField
            }
            "telephone" -> {
                telephoneField
            }
            else -> {
                telephoneField
            }
        }

    }

    /**
     * Gives the left-hand icon for a field: both name fields share one icon, email has its own,
     * and every other key gets the generic edit icon.
     */
    private fun getFieldIcon(field: String): Int {
        return when (field) {
            "first_name" -> {
                R.drawable.profile_form
            }
            "last_name" -> {
                R.drawable.profile_form
            }
            "email" -> {
                R.drawable.email_icon
            }
            else -> {
                R.drawable.edit_form
            }
        }
    }

    /**
     * Uses the same key mapping for error labels; unknown keys, "detail" included, resolve to
     * phoneError.
     */
    private fun getErrorView(field: String): TextView {
        return when (field) {
            "first_name" -> {
                nameError
            }
            "last_name" -> {
                surnameError
            }
            "email" -> {
                emailError
            }
            "dni" -> {
                dniError
            }
            "birth_date" -> {
                birthdateError
            }
            "telephone" -> {
                phoneError
            }
            else -> {
                phoneError
            }
        }
    }

    /**
     * Hides the field's error, shows the tick on the right and also hides the main progress bar.
     * For "detail" only phoneError is hidden, because the drawable change is skipped.
     */
    fun markFieldValid(field: String) {
        progressBar.setVisibility(View.INVISIBLE)
        val inputField = getInputField(field)
        val errorField = getErrorView(field)
        val fieldIconResId = getFieldIcon(field)
        errorField.setVisibility(View.INVISIBLE)
        if (field != "detail") {
            inputField.setCompoundDrawablesWithIntrinsicBounds(fieldIconResId, 0, R.drawable.tick, 0);
        }
    }

    /**
     * Like markFieldValid but drops the right-hand drawable, so the field returns to its neutral
     * look. Callers pass "detail" first, which hides phoneError before the field's own label is
     * handled.
     */
    private fun clearFieldState(field: String) {
        progressBar.setVisibility(View.INVISIBLE)
        val inputField = getInputField(field)
        val errorField = getErrorView(field)
        val fieldIconResId = getFieldIcon(field)
        errorField.setVisibility(View.INVISIBLE)
        if (field!="detail") {
            inputField.setCompoundDrawablesWithIntrinsicBounds(fieldIconResId, 0, 0, 0);
        }

    }

    /**
     * Shows the error under the field with the error icon, and falls back to a generic message
     * when error is null. With no connection the field key is ignored and the no-internet message
     * always goes to phoneError.
     */
    override fun showMessage(field: String, error: String?) {
        if (context.hasInternetConnection()) {
            val inputField = getInputField(field)
            val errorField = getErrorView(field)
            val fieldIconResId = getFieldIcon(field)
            errorField.setVisibility(View.VISIBLE)
            errorField.setText(error ?: requireContext().getString(R.string.something_went_wrong))
            if (field != "detail") {
                inputField.setCompoundDrawablesWithIntrinsicBounds(
                    fieldIconResId,
                    0,
                    R.drawable.error,
                    0
                );
            }
        } else {
            phoneError.setVisibility(View.VISIBLE)
            phoneError.setText(requireContext().getString(R.string.no_internet))
        }
    }

    /**
     * Slot indices are 0 name, 1 surname, 2 email, 3 DNI, 4 birth date and 5 telephone; true means
     * the field is missing or invalid.
     */
    private fun setFieldValid(field: Int, value: Boolean) {
        fieldValid[field] = value
        // Next is enabled only when no slot is true; for example [false, false, true, false,
        // false, false] gives indexOf(true) = 2, so the button stays disabled.
        nextButton.setEnabled(fieldValid.indexOf(true) == -1)
    }

    /**
     * Drives only the main progress bar; the secondary bar belongs to the card confirmation step.
     */
    override fun setPaymentLoading(isLoading: Boolean) {
        progressBar.setVisibility(if (isLoading) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * Switches from the form to the payment layout; goBackButton makes the reverse swap.
     */
    override fun showSuccess() {
        paymentLayout.visibility = View.VISIBLE
        userDataLayout.visibility = View.GONE
    }

    /**
     * The pay button gets its listener only here, so it does nothing until a secret arrives. A
     * later call replaces both the secret and the listener.
     */
    override fun showPolicyId(clientSecret: String) {
        this.clientSecret = clientSecret
        payButton.setOnClickListener(PaymentClickListener(this))
    }

    /**
     * Fills in only the non-null values. Setting the text fires the field watchers, which clear
     * each field's state and update slots 0 to 2.
     */
    override fun showUserData(name: String?, surname: String?, email: String?) {
        name?.let {
            nameField.text = Editable.Factory.getInstance().newEditable(it)
        }
        surname?.let {
            surnameField.text = Editable.Factory.getInstance().newEditable(it)
        }
        email?.let {
            emailField.text = Editable.Factory.getInstance().newEditable(it)
        }
    }

    /**
     * Receives the result of the confirmation started in PaymentClickListener;
     * stripe.onPaymentResult matches it by request code and reports through the callback below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        context.hideKeyboard()
        secondaryProgressBar.visibility = View.INVISIBLE
        // Handle the result of stripe.confirmPayment
        val activityRef = WeakReference(getActivity())
        // The activity is held weakly so the pending callback does not keep it alive, and the
        // failure dialog is shown only if the activity still exists.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<StripeModel> {
            override fun onSuccess(result: StripeModel) {
                // The cast expects a PaymentIntentResult, which is what a payment-intent
                // confirmation produces.
                val paymentIntentResult = result as PaymentIntentResult
                val status = paymentIntentResult.intent.status
                // Only Succeeded counts as paid. Any other status shows the failure dialog and
                // enables pay again, so the user can retry with the same client secret.
                if (status == StripeIntent.Status.Succeeded) {
                    // Payment completed successfully
                    withPresenter(PaymentBoughtAction.INSTANCE)
                } else {
                    // Payment not completed – allow retrying
                    val activity = activityRef.get()
                    activity?.runOnUiThread(
                        ConfirmDialogRunnable(
                            activity,
                            requireContext().getString(R.string.payment_failed),
                            ""
                        )
                    )
                    payButton.setEnabled(true)
                }
            }

            // SDK errors take the same path as a payment that did not succeed.
            override fun onError(e: Exception) {
                val activity = activityRef.get()
                if (activity != null) {
                    activity.runOnUiThread(
                        ConfirmDialogRunnable(
                            activity,
                            requireContext().getString(R.string.payment_failed),
                            ""
                        )
                    )
                }
                payButton.setEnabled(true)
            }
        })
    }

    /**
     * Removes the secure flag set in setupViews, so other screens of the same activity can be
     * captured again.
     */
    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }

    override fun getViewModelClass() = PaymentPresenter::class

    /**
     * FLAG_SECURE blocks screenshots and screen recording of the window while card and personal
     * data are on screen.
     */
    override fun setupViews() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Going back keeps the client secret and the pay listener, so returning to payment needs
        // no new request.
        goBackButton.setOnClickListener {
            paymentLayout.visibility = View.GONE
            userDataLayout.visibility = View.VISIBLE
        }
        context.setStatusBarPaddingTop(parentLayout)
        // Taps on the parent layout that no child handles hide the keyboard and call close().
        parentLayout.setOnClickListener {
            context.hideKeyboard()
            close()
        }
        // Must run before the first use of stripe, whose lazy initialiser reads the key set here.
        PaymentConfiguration.init(requireContext(), inject<AppConfig>().stripeKey)
        // Checks all six fields in a fixed order. Each one shows an error or a tick and updates
        // its slot, so every problem appears at once instead of stopping at the first.
        nextButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                    context.hideKeyboard()
                    telephoneField.clearFocus()
                    if (telephoneField.text.toString() == "") {
                        // Empty field
                        showMessage("telephone", requireContext().getString(R.string.empty_field))
                        setFieldValid(5, true)
                    } else {
                        markFieldValid("telephone")
                        setFieldValid(5, false)
                    }
                    if (birthdateField.text.toString() == "") {
                        // Empty field
                        showMessage("birth_date", requireContext().getString(R.string.empty_field))
                        setFieldValid(4, true)
                    } else {
                        markFieldValid("birth_date")
                        setFieldValid(4, false)
                    }
                    dniField.clearFocus()
                    // Uppercasing through setText fires the DNI watcher, which clears the field's
                    // state; the checks below then set its icon and slot again.
                    dniField.setText(dniField.text.toString().uppercase(Locale.getDefault()))
                    if (dniField.text.toString() == "") {
                        // Empty field
                        showMessage("dni", requireContext().getString(R.string.empty_field))
                        setFieldValid(3, true)
                    } else if (!dniPattern.matcher(dniField.text.toString()).matches() &&
                        !niePattern.matcher(dniField.text.toString()).matches()) {
                        // Matches neither the DNI nor the NIE format
                        showMessage("dni", requireContext().getString(R.string.enter_valid_dni_nif_or_nie))
                        // A DNI is eight digits and one listed letter; a value starting with X, Y
                        // or Z followed by seven digits and a letter is accepted by the NIE
                        // pattern instead.
                        setFieldValid(3, true)
                    } else {
                        markFieldValid("dni")
                        setFieldValid(3, false)
                    }

                    emailField.clearFocus()
                    if (emailField.text.toString() == "") {
                        // Empty field
                        showMessage("email", requireContext().getString(R.string.empty_field))
                        setFieldValid(2, true)
                    } else {
                        if (!emailPattern.matches(emailField.text.toString())) {
                            // Invalid email format
                            showMessage(
                                "email",
                                requireContext().getString(R.string.enter_valid_email)
                            )
                            setFieldValid(2, true)
                        } else {
                            markFieldValid("email")
                            setFieldValid(2, false)
                        }
                    }

                    nameField.clearFocus()
                    if (nameField.text.toString() == "") {
                        // Empty field
                        showMessage("first_name", requireContext().getString(R.string.empty_field))
                        setFieldValid(0, true)
                    } else {
                        markFieldValid("first_name")
                        setFieldValid(0, false)
                    }
                    surnameField.clearFocus()
                    if (surnameField.text.toString() == "") {
                        // Empty field
                        showMessage("last_name", requireContext().getString(R.string.empty_field))
                        setFieldValid(1, true)
                    } else {
                        markFieldValid("last_name")
                        setFieldValid(1, false)
                    }
                    // Checks again after all six updates; if any slot is still true, nothing is
                    // sent.
                    if (fieldValid.indexOf(true) == -1) {
                        // If no error
                        presenter.let { presenter ->
                            val insurance = presenter.selectedInsurance
                           // Stores the summary later shown in the purchase notification; the full
                           // name is first and last name joined by one space.
                           presenter.boughtPolicy = PaymentBoughtData(
                                presenter.insuranceName,
                                insurance?.name,
                                insurance?.days,
                                presenter.initialDate,
                                nameField.text.toString() + " " + surnameField.text.toString(),
                                telephoneField.text.toString(),
                                emailField.text.toString()
                            )
                            val insuranceUseCase = presenter.insuranceUseCase
                            val insuranceName = presenter.insuranceName
                            // isDaily is null when initialDate falls on today's calendar date or
                            // daysFromNow() is zero or less, and otherwise it is the date itself.
                            // For example, a start three days ahead is sent, while today or a past
                            // date sends null.
                            val initialDate = presenter.initialDate
                            // Only a start date after today is sent along
                            val isDaily = if (MiscUtilKt.formatWithPattern(initialDate, "yyyy-MM-dd") == MiscUtilKt.formatWithPattern(Date(), "yyyy-MM-dd") || initialDate.daysFromNow() <= 0) {
                                null
                            } else {
                                initialDate
                            }
                            // The birth date comes from calendar, which is midnight of the picked
                            // day, and not from the formatted text.
                            val insured = Insured(nameField.text.toString(), surnameField.text.toString(), emailField.text.toString(),
                                dniField.text.toString(), calendar.getTime(), telephoneField.text.toString())
                            // The purchase is not run here: the returned value goes to
                            // presenter.subscribeSingle together with three actions built on the
                            // presenter.
                            val singleSP = insuranceUseCase.insuranceRepository.buyInsurance(insuranceName, isDaily, insured)
                            presenter.subscribeSingle(
                                singleSP, OnPolicyBoughtAction(presenter),
                                ReadFormFieldsAction(presenter),
                                OnLoadingChangedAction(presenter)
                            )
                        }
                    }
            }

        })

        // While typing, the slot follows emptiness only; format rules are checked only when next
        // is pressed.
        nameField.addTextChangedListener(TextChangeWatcher {
            clearFieldState("detail")
            clearFieldState("first_name")
            if (nameField.text.toString() == "") {
                // Empty field
                setFieldValid(0, true)
            } else {
                setFieldValid(0, false)
            }
        })

        surnameField.addTextChangedListener(TextChangeWatcher {
            clearFieldState("detail")
            clearFieldState("last_name")
            if (surnameField.text.toString() == "") {
                // Empty field
                setFieldValid(1, true)
            } else {
                setFieldValid(1, false)
            }
        })

        // A malformed address still clears slot 2 while typing, which can enable next; the pattern
        // check on click then sets the slot back.
        emailField.addTextChangedListener(TextChangeWatcher {
            clearFieldState("detail")
            clearFieldState("email")
            if (emailField.text.toString() == "") {
                // Empty field
                setFieldValid(2, true)
            } else {
                setFieldValid(2, false)
            }
        })

        // As with email, typing tracks only emptiness, and the DNI and NIE patterns run only on
        // next.
        dniField.addTextChangedListener(TextChangeWatcher {
            clearFieldState("detail")
            clearFieldState("dni")
            if (dniField.text.toString() == "") {
                // Empty field
                setFieldValid(3, true)
            } else {
                setFieldValid(3, false)
            }
        })

        // Runs when a date is confirmed. It clears the calendar so the time is zero, sets the
        // picked day and writes the formatted text; that text is never empty, so slot 4 becomes
        // false.
        val birthListener = object :
            DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                calendar.clear()
                calendar.set(Calendar.YEAR, year)
                // monthOfYear is 0-based, like Calendar.MONTH, so it is stored unchanged.
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                birthdateField.text = Editable.Factory.getInstance().newEditable(dateFormat.format(calendar.getTime()))
                if (birthdateField.text.toString() == "") {
                    // Empty field
                    setFieldValid(4, true)
                } else {
                    setFieldValid(4, false)
                }
            }
        };



        // The birth date is set only through this dialog; the other fields lose focus and the
        // keyboard is hidden first.
        birthdateField.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                nameField.clearFocus()
                surnameField.clearFocus()
                emailField.clearFocus()
                telephoneField.clearFocus()
                dniField.clearFocus()

                context.hideKeyboard()

                val datePicker = DatePickerDialog(
                    requireContext(), birthListener,
                    // Calendar months are 0-based, as DatePickerDialog expects
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                // The maximum is the current moment, so future birth dates cannot be picked.
                datePicker.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis())

                datePicker.show()

            }

        })

        // Birth date has no text watcher, so its error and tick are cleared when it gains focus.
        birthdateField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                clearFieldState("detail")
                clearFieldState("birth_date")
            }
        }


        // Only slot 5 is updated here; the field's icon and error are cleared by the focus
        // listener below.
        telephoneField.addTextChangedListener(TextChangeWatcher {
            if (telephoneField.text.toString() == "") {
                // Empty field
                setFieldValid(5, true)
            } else {
                setFieldValid(5, false)
            }
        })

        telephoneField.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                clearFieldState("detail")
                clearFieldState("telephone")
            }
        }

    }

    override fun getLayoutId() = R.layout.dialog_payment

    override fun onViewDestroyed() {

    }

    /**
     * Posts a local notification for the bought policy with start and end date and time, name and
     * plan; tapping it opens MainContainer.
     */
    override fun showPaymentBought(data: PaymentBoughtData) {
        try {
            val notificationManager = requireContext().getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as? NotificationManager

            if (notificationManager != null) {

                // Channels exist only from Android O onward; creating one again with the same id
                // does not add a second channel.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val channel = NotificationChannel(channelName, channelName, importance)
                    notificationManager.createNotificationChannel(channel)
                }

                // MainContainer is the name of the class you are launching from your notification
                val intent = Intent(requireContext(), MainContainer::class.java)
                intent.putExtra("screen", 12)
                // NEW_TASK lets the activity start from the notification, and CLEAR_TOP removes
                // any activities above an existing MainContainer.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                // Change the request code in order to not overwrite the current pending intents
                val pendingIntent = PendingIntent.getActivity(
                    requireContext(),
                    (System.currentTimeMillis() / 1000).toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Dates use the locale's long date style and times use its short time style.
                val dateFormat = DateFormat.getDateInstance(DateFormat.LONG)
                val hourFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

                // The end is the start plus days times INTERVAL_DAY (86,400,000 ms). For example,
                // 7 days adds 604,800,000 ms, and null days gives the start time itself. The
                // product is a Long.
                val expireDate = Date(data.initialDate.time + ((data.days?:0) * AlarmManager.INTERVAL_DAY))

                val text = getString(R.string.policy_purchased_push_title)
                val content = getString(
                    R.string.policy_purchased_push_content,
                    dateFormat.format(data.initialDate),
                    hourFormat.format(data.initialDate),
                    dateFormat.format(expireDate),
                    hourFormat.format(expireDate),
                    data.name,
                    data.plan
                )
                val bm = BitmapFactory.decodeResource(resources, R.drawable.racc)
                // With auto-cancel off, a tap leaves the notification in place, and
                // only-alert-once keeps later updates with the same id silent.
                val builder = NotificationCompat.Builder(
                    requireContext(), channelName
                )
                    .setSmallIcon(
                        R.drawable.app_icon_notification
                    )
                    .setOnlyAlertOnce(true)
                    .setAutoCancel(false)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(content)
                    )
                    .setLargeIcon(bm)
                    .setContentTitle(text)
                    .setContentText(content)
                    .setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    .setContentIntent(pendingIntent)
                val notification = builder.build()
                // The id is data.hashCode(), so data with the same hash replaces the earlier
                // notification instead of adding another.
                notificationManager.notify(data.hashCode(), notification)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A nested class can read the fragment's private members, which it needs for the secret, card
     * widget, stripe client and buttons.
     */
    class PaymentClickListener(
        private val fragment: PaymentDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Taps do nothing until showPolicyId has stored a secret.
            if (fragment.clientSecret !== null) {
                val params =
                    fragment.cardInputWidget.paymentMethodCreateParams
                // The widget returns null params for an incomplete or invalid card, and then the
                // tap is ignored without a message.
                if (params != null) {
                    val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                        params, fragment.clientSecret!!
                    )
                    // Confirmation runs through the SDK with the fragment as host, so the result
                    // returns in onActivityResult. Pay stays disabled until then and is enabled
                    // again only on failure.
                    fragment.stripe.confirmPayment(fragment, confirmParams)

                    fragment.secondaryProgressBar.visibility = View.VISIBLE
                    fragment.payButton.setEnabled(false)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
