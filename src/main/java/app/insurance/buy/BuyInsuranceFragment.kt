/*
 * Lets the user pick an insurance plan and a coverage start date, accept the terms, and start
 * payment. showInsurances loads plans into the adapter's items and selected flags and preselects
 * the first plan. Picking a plan or a start date recomputes the shown end date through
 * updateDates, which reads the shared calendar and stores addedDays. The buy button is enabled
 * only while a plan is selected and the terms box is checked. The payment and purchase results
 * come back through openPayment and showResult, which open dialogs.
 */
package app.insurance.buy

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.Insurance
import app.insurance.purchase.BuyInsuranceNavigator
import app.insurance.purchase.BuyInsurancePresenter
import app.insurance.purchase.BuyInsuranceView
import app.insurance.purchase.OpenPaymentAction
import app.insurance.buy.PaymentResultAction
import app.map.util.setStatusBarPaddingTop
import app.recording.BaseFragment
import app.ui.insurance.BoughtPolicyDialog
import app.ui.payment.list.InsuranceListAdapter
import com.jalbeto.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BuyInsuranceFragment : BaseFragment<BuyInsurancePresenter>(), BuyInsuranceView,
  BuyInsuranceNavigator {

  private val mainLayout by lazy {
    requireView().findViewById<ConstraintLayout>(R.id.screen_buy_insurance_main_layout_constraint)
  }
  private val goBackView by lazy {
    requireView().findViewById<ImageView>(R.id.screen_buy_insurance_go_back)
  }
  private val planTypeList by lazy {
    requireView().findViewById<RecyclerView>(R.id.screen_buy_insurance_plan_type)
  }
  private val termsCheckBox by lazy {
    requireView().findViewById<CheckBox>(R.id.screen_buy_insurance_checkBox_terms)
  }
  private val buyButton by lazy {
    requireView().findViewById<Button>(R.id.screen_buy_insurance_buy)
  }
  private val fromDateView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_from_date)
  }
  private val fromHourView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_from_hour)
  }
  private val toDateView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_to_date)
  }
  private val toHourView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_to_hour)
  }
  private val errorPlanTypeView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_error_plan_type)
  }
  private val descriptionView by lazy {
    requireView().findViewById<TextView>(R.id.screen_buy_insurance_description)
  }
  private val insuranceAdapter = InsuranceListAdapter()
  private val progressBar by lazy {
    requireView().findViewById<ProgressBar>(R.id.screen_buy_insurance_progress_bar)
  }
  private val scrollView by lazy {
    requireView().findViewById<ScrollView>(R.id.screen_buy_insurance_scroll)
  }
  private val countrySpinner by lazy {
    requireView().findViewById<Spinner>(R.id.screen_buy_insurance_spinner)
  }
  /**
   * The same pattern formats todayText, so a picked date can be matched against today by comparing
   * the formatted strings.
   */
  private val dateFormat = SimpleDateFormat("dd MMMM yyy", Locale.getDefault())
  private val hourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
  /**
   * Computed once, when the fragment is created.
   */
  private val todayText = dateFormat.format(System.currentTimeMillis())
  /**
   * Holds the chosen coverage start. The date dialog, updateDates and the buy click all read or
   * write it.
   */
  private var calendar = Calendar.getInstance()
  /**
   * Captured once, when the fragment is created, and reused when today is picked again.
   */
  private var startTimeMillis = Date().time
  /**
   * Remembers the last plan's day count, so changing the start date can recompute the end without
   * a plan event.
   */
  private var addedDays = 1
  /**
   * Five minutes, or 300,000 ms. It is added only to the start date shown at first, not to
   * calendar.
   */
  private val leadTimeMillis = 1000 * 60 * 5

  override fun getViewModelClass() = BuyInsurancePresenter::class

  override fun getLayoutId() = R.layout.screen_buy_insurance

  override fun setupViews() {
    // Sets the button state before any listener runs.
    updateBuyButton()
    requireContext().setStatusBarPaddingTop(mainLayout)
    planTypeList.adapter = insuranceAdapter
    // A new selection changes the coverage length, so the end date and the button state are
    // refreshed together.
    insuranceAdapter.onItemSelected = { insurance ->
      updateDates(insurance.days)
      descriptionView.setText(insurance.description)
      updateBuyButton()
    }
    goBackView.setOnClickListener { close() }
    buyButton.setOnClickListener {
      // Does nothing when no plan is selected. The start time is passed as a new Date built from
      // calendar's current millis.
      insuranceAdapter.getSelectedItem()?.let { selectedItem ->
        presenter.let { presenter ->
          presenter.whenRouterReady(
            OpenPaymentAction(
              insurance = selectedItem,
              Date().apply { time = calendar.timeInMillis }
            )
          )
        }
      }
    }
    termsCheckBox.setOnClickListener {
      updateBuyButton()
    }
    try {
      linkifyPart(termsCheckBox, getString(R.string.accept_terms_and_conditions_clickable))
    } catch (e: Exception) {
    }
    // With a start at 23:57, the extra five minutes make this show the next day.
    fromDateView.text = dateFormat.format(startTimeMillis + leadTimeMillis)
    fromDateView.setOnClickListener {
      val datePickerDialog = DatePickerDialog(
        requireContext(),
        { _, year, month, day ->
          with(calendar) {
            // Clearing first, then setting every field, makes the chosen day start at exactly
            // 00:00:00.000.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
          }
          fromDateView.text = dateFormat.format(calendar.time)
          // Picking today keeps the current time instead of midnight
          if (fromDateView.text == todayText) {
            calendar.timeInMillis = startTimeMillis
          }
          // Reuses addedDays, because picking a date does not change the plan.
          updateDates(addedDays)
        },
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
      )
      val datePicker: DatePicker = datePickerDialog.datePicker
      val now = Calendar.getInstance()
      // Blocks any day before the current moment from being picked.
      datePicker.minDate = now.timeInMillis
      datePickerDialog.show()
    }
    // Fills the country spinner from a string-array resource. The selection is not read anywhere
    // in this class.
    ArrayAdapter.createFromResource(
      requireContext(),
      R.array.insurance_countries,
      android.R.layout.simple_spinner_item
    ).also { adapter ->
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      countrySpinner.adapter = adapter
    }
  }

  override fun setLoading(loading: Boolean) {
    progressBar.visibility = if (loading) View.VISIBLE else View.GONE
  }

  override fun showError() {
    errorPlanTypeView.visibility = View.VISIBLE
    errorPlanTypeView.text = requireContext().getString(R.string.something_went_wrong)
  }

  override fun showEmptyState() {
    errorPlanTypeView.text = ""
    errorPlanTypeView.visibility = View.GONE
  }

  override fun showInsurances(insurances: List<Insurance>) {
    // Replaces the plan list.
    insuranceAdapter.items.run {
      clear()
      addAll(insurances)
    }
    insuranceAdapter.selected.run {
      // Appends one false flag per plan. map is used only for its side effect.
      insurances.map {
        add(false)
      }
    }
    insuranceAdapter.notifyDataSetChanged()
    if (insurances.isNotEmpty()) {
      // If the first flag is not already set, every flag up to the item count is reset first. For
      // three plans the result is [true, false, false].
      if (insuranceAdapter.selected[DEFAULT_INDEX].not()) {
        insuranceAdapter.selected.run {
          repeat(insuranceAdapter.items.size) { i ->
            insuranceAdapter.selected[i] = false
          }
        }
      }
      insuranceAdapter.selected[DEFAULT_INDEX] = true
      insuranceAdapter.notifyDataSetChanged()
      // Setting the flag does not fire onItemSelected, so the first plan's dates and description
      // are applied directly here.
      insurances[DEFAULT_INDEX].let { insurance ->
        updateDates(insurance.days)
        descriptionView.text = insurance.description
      }
    }
  }

  override fun openPayment(sheetArgs: Bundle) {
    // The dialog's result is wrapped in a PaymentResultAction and handed to withPresenter.
    showDialog(PaymentDialogFragment::class, sheetArgs) {
      withPresenter(
          PaymentResultAction(
            it
          )
        )
    }
  }

  override fun showResult(sheetArgs: Bundle) {
    // The callback passes the original sheetArgs to putResult and ignores the dialog's value.
    showDialog(BoughtPolicyDialog::class, sheetArgs) {
      putResult(sheetArgs)
    }
  }

  /**
   * Adds the days, then takes off one minute. A start of 10 March 09:30 with 7 days ends 17 March
   * 09:29, and a midnight start with 1 day ends 23:59 the same day.
   */
  private fun updateDates(appliedDays: Int) {
    addedDays = appliedDays
    val c: Calendar = Calendar.getInstance()
    c.timeInMillis = calendar.timeInMillis
    c.add(Calendar.DAY_OF_MONTH, appliedDays)
    c.add(Calendar.MINUTE, -1)
    toDateView.text = dateFormat.format(c.timeInMillis)
    toHourView.text = "${hourFormat.format(c.timeInMillis)}h"
    // The start hour is shown from calendar, so it changes to 00:00 when a future day is picked.
    fromHourView.text = "${hourFormat.format(calendar.timeInMillis)}h"
  }

  private fun updateBuyButton() {
    buyButton.isEnabled = insuranceAdapter.getSelectedItem() != null && termsCheckBox.isChecked
  }

  /**
   * Makes one substring of the checkbox label clickable. If that substring is missing, only the
   * movement method is set.
   */
  private fun linkifyPart(view: CheckBox, part: String) {
    view.movementMethod = LinkMovementMethod.getInstance()
    val start = view.text.indexOf(part)
    if (start < 0) return
    // Reuses the label's Spannable if it already has one, or else wraps the text so a span can be
    // added.
    val spannable = if (view.text is Spannable) view.text as Spannable else SpannableString(view.text)
    spannable.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        // Cancels the pending click so tapping the link does not also toggle the checkbox.
        widget.cancelPendingInputEvents()
        // Opens the selected plan's first file URL in a viewer. Nothing opens when no plan is
        // selected or the plan has no files.
        insuranceAdapter.getSelectedItem()?.files?.firstOrNull()?.file?.let { fileUrl ->
          Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse(fileUrl)
            ContextCompat.startActivity(requireContext(), it, null)
          }
        }
        widget.invalidate()
      }
    }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The span takes effect only after the text is assigned back.
    view.text = spannable
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private companion object {
    /**
     * Index of the plan preselected after loading.
     */
    const val DEFAULT_INDEX = 0
  }
}
