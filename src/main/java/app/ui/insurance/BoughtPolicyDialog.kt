/*
 * Shows the details of a bought policy in a fragment driven by PolicyBoughtPresenter. The
 * presenter pushes values through DetailView callbacks, and each callback writes into a view that
 * is looked up lazily. The start date and the day count may arrive in either order. showDate and
 * showCount each store their own value and fill in the end of the period only when the other value
 * is already known, so whichever arrives second completes it. The end is the start plus the day
 * count minus one minute. DateUtil.compareToToday on both ends decides whether the active label is
 * shown.
 */
package app.ui.insurance

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.insurance.policy.DetailView
import app.insurance.policy.PolicyBoughtPresenter
import app.mvp.Presenter
import app.recording.BasePresenterFragment
import app.util.files.MiscUtilKt
import com.jalbeto.android.R
import app.util.date.DateUtil
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass

class BoughtPolicyDialog : BasePresenterFragment<PolicyBoughtPresenter>(), DetailView, Presenter {

    /**
     * Day count stored by showCount. showDate cannot tell a count of 0 from no count yet, so while
     * this is 0 it leaves the end fields as they are.
     */
    private var daysOffset: Int = 0
    /**
     * Start date stored by showDate so that a later showCount can compute the end from it. It
     * stays null until showDate runs.
     */
    private var initialDate: Date? = null
    /**
     * Each lookup runs on first access and its result is then cached, so no view may be touched
     * before the layout from getLayoutId exists.
     */
    private val parentLayout by lazy { findViewById<ConstraintLayout>(R.id.dialog_bought_policy_parent_layout) }
    private val planNameView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_name) }
    private val fromDateView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_from_date) }
    private val toDateView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_to_date) }
    private val fromHourView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_from_hour) }
    private val toHourView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_to_hour) }
    private val contentLayout by lazy { findViewById<ConstraintLayout>(R.id.dialog_bought_policy_content_layout) }
    private val activeLabelView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_active) }
    private val insuredNameView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_name_insured) }
    private val insuredEmailView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_email_insured) }
    private val insuredPhoneView by lazy { findViewById<TextView>(R.id.dialog_bought_policy_phone_insured) }

    /**
     * These patterns go to formatWithPattern. Each hour text gets a literal "h" appended, so 09:30
     * is shown as "09:30h".
     */
    private val dateFormat = "dd MMMM yyy"
    private val timeFormat = "HH:mm"

    override fun getViewModelClass(): KClass<PolicyBoughtPresenter> = PolicyBoughtPresenter::class

    override fun setupViews() {
        contentLayout.visibility = View.VISIBLE
        // A tap anywhere on the outer layout calls close().
        parentLayout.setOnClickListener { close() }
    }

    override fun showName(name: String) {
        insuredNameView.text = name
    }

    override fun showDate(initialDate: Date) {
        this.initialDate = initialDate
        fromDateView.text = MiscUtilKt.formatWithPattern(initialDate, dateFormat)
        fromHourView.text = MiscUtilKt.formatWithPattern(initialDate, timeFormat) + "h"
        // Without a count the end fields stay untouched; showCount fills them once it arrives.
        if (daysOffset != 0) {
            val c = Calendar.getInstance()
            c.timeInMillis = initialDate.time
            // Example: a start of 10 March 09:00 with 30 days gives 9 April 09:00, then 9 April
            // 08:59 after the minute is subtracted. Calendar.add rolls over months.
            c.add(Calendar.DATE, daysOffset)
            c.add(Calendar.MINUTE, -1)
            val endDate = Date(c.timeInMillis)
            toDateView.text = MiscUtilKt.formatWithPattern(endDate, dateFormat)
            toHourView.text = MiscUtilKt.formatWithPattern(endDate, timeFormat) + "h"

            // c.time is the same instant as endDate.
            val today = DateUtil.compareToToday(c.time)
            val examDate = DateUtil.compareToToday(initialDate)

            // The label shows only when the end date's `compareToToday` is positive and the start
            // date's is zero or below. In every other case it is hidden.
            if (today > 0 && examDate <= 0) {
                activeLabelView.visibility = View.VISIBLE
            } else {
                activeLabelView.visibility = View.GONE
            }
        }
    }

    /**
     * Does the same end-date and label work as showDate, but triggered from the count side. If no
     * start date is stored yet, it only records the count and showDate finishes the job later.
     */
    override fun showCount(days: Int) {
        daysOffset = days
        initialDate?.let { date ->
            val c = Calendar.getInstance()
            c.timeInMillis = date.time
            c.add(Calendar.DATE, days)
            c.add(Calendar.MINUTE, -1)
            val endDate = Date(c.timeInMillis)
            toDateView.text = MiscUtilKt.formatWithPattern(endDate, dateFormat)
            toHourView.text = MiscUtilKt.formatWithPattern(endDate, timeFormat) + "h"

            val today = DateUtil.compareToToday(c.time)
            val examDate = DateUtil.compareToToday(date)

            if (today > 0 && examDate <= 0) {
                activeLabelView.visibility = View.VISIBLE
            } else {
                activeLabelView.visibility = View.GONE
            }
        }
    }

    /**
     * The presenter's title fills the plan name field.
     */
    override fun showTitle(plan: String) {
        this.planNameView.text = plan
    }

    /**
     * The presenter's description goes into the insured phone field.
     */
    override fun showDescription(phone: String) {
        insuredPhoneView.text = phone
    }

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bought_policy
    }

    /**
     * The presenter's subtitle goes into the insured email field.
     */
    override fun showSubtitle(email: String) {
        insuredEmailView.text = email
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
