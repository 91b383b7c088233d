/*
 * Shows a subscription screen with two tabs of plans, lets the user pick one plan, and sends the
 * matching SubscriptionTypeAction to the presenter when the subscribe button is pressed. The
 * presenter drives the screen through the SubscriptionView callbacks: each show...Item method
 * fills one plan row's title and price and stores its description, while setLoading, setProcessing
 * and setSubscribed switch the error panel, progress bar and retry button. Selection state lives
 * in selectedIndex and currentTab. setPlanIndex switches tabs and clears the selection, and every
 * selection change goes through updatePlanSelection, which tints the rows, enables the subscribe
 * button and shows the chosen plan's description. setupViews registers the host activity under
 * "billing", and onDestroy removes that registration before handing the purchase flow to the
 * presenter.
 */
package app.cache.actions

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.map.util.setStatusBarPaddingTop
import app.model2.SubscriptionItem
import app.recording.BaseFragment
import app.subscription.CloseRequestHandler
import app.subscription.DismissAction
import app.subscription.ErrorCloseHandler
import app.subscription.PurchaseResultHandler
import app.subscription.SubscriptionControl
import app.subscription.SubscriptionPresenter
import app.subscription.SubscriptionView
import unnamed.SubscriptionTypeAction
import com.jalbeto.android.R

/**
 * Serves both as the SubscriptionView the presenter writes into and as the SubscriptionControl
 * whose setPlanIndex switches tabs. BaseFragment takes the layout from getLayoutId and the
 * presenter class from getViewModelClass.
 */
class SubscriptionsFragment : BaseFragment<SubscriptionPresenter>(),
    SubscriptionControl, SubscriptionView {

    /**
     * Each view field is looked up lazily through requireView on first access and then kept.
     * Reading one before the fragment's view exists throws IllegalStateException, so these fields
     * are only touched from setupViews onward.
     */
    private val parentLayout: ConstraintLayout by lazy {
        requireView()
            .findViewById<ConstraintLayout>(R.id.screen_subscriptions_parent_layout)
    }
    private val descriptionText: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_description)
    }
    private val goBackIcon: ImageView by lazy {
        requireView().findViewById<ImageView>(R.id.screen_subscriptions_go_back)
    }
    /**
     * Container for the one-month and one-year rows. setPlanIndex shows it only while the premium
     * tab is active.
     */
    private val premiumLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_premium_layout)
    }
    private val monthLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_month_layout)
    }
    private val oneMonthTitle: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_one_month_title)
    }
    private val oneMonthPrice: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_one_month_price)
    }
    private val yearLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_year_layout)
    }
    private val oneYearTitle: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_one_year_title)
    }
    private val oneYearPrice: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_one_year_price)
    }

    /**
     * Container for the basic, advanced and complete rows. It is visible only while the publisher
     * tab is active and hidden on the premium tab.
     */
    private val publisherLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_publisher_layout)
    }
    private val basicLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_publisher_basic_layout)
    }
    private val basicTitle: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_basic_title)
    }
    private val basicPrice: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_basic_price)
    }
    private val advancedLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_publisher_advanced_layout)
    }
    private val advancedTitle: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_advanced_title)
    }
    private val advancedPrice: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_advanced_price)
    }
    private val completeLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_publisher_complete_layout)
    }
    private val completeTitle: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_complete_title)
    }
    private val completePrice: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_publisher_complete_price)
    }

    /**
     * Text under the tab headers. setPlanIndex replaces it with the tab's string resource and
     * makes any links in it clickable.
     */
    private val generalDescription: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_description_general)
    }
    /**
     * Shared by setLoading and setSubscribed, so whichever of them ran last decides this panel's
     * text and visibility.
     */
    private val errorLayout: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_error)
    }
    private val errorText: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_error_text)
    }
    private val progressBar: ProgressBar by lazy {
        requireView().findViewById(R.id.screen_subscriptions_progressBar)
    }
    private val subscribeButton: Button by lazy {
        requireView().findViewById<Button>(R.id.screen_subscriptions_subscribe)
    }
    private val tryAgainButton: Button by lazy {
        requireView().findViewById(R.id.screen_subscriptions_try_again)
    }


    // Description of each plan, filled in when its item arrives
    private val planLabels = mutableMapOf(
        PLAN_ONE_MONTH to "",
        PLAN_ONE_YEAR to "",
        PLAN_BASIC to "",
        PLAN_ADVANCED to "",
        PLAN_COMPLETE to ""
    )
    /**
     * Premium tab header. Tapping it calls setPlanIndex(0), and its text colour and point marker
     * show whether the tab is active.
     */
    private val premiumCard: LinearLayout by lazy {
        requireView().findViewById<LinearLayout>(R.id.screen_subscriptions_premium)
    }
    private val premiumText: TextView by lazy {
        requireView().findViewById<TextView>(R.id.screen_subscriptions_premium_text)
    }
    private val premiumPoint: ImageView by lazy {
        requireView().findViewById<ImageView>(R.id.screen_subscriptions_premium_point)
    }

    /**
     * Publisher tab header, the counterpart of premiumCard. Tapping it calls setPlanIndex(1).
     */
    private val publisherCard: LinearLayout by lazy {
        requireView().findViewById(R.id.screen_subscriptions_publisher)
    }
    private val publisherText: TextView by lazy {
        requireView().findViewById(R.id.screen_subscriptions_publisher_text)
    }
    private val publisherPoint: ImageView by lazy {
        requireView().findViewById(R.id.screen_subscriptions_publisher_point)
    }
    /**
     * Holds a PLAN_* value for the chosen row, or null when nothing is chosen. It is also the key
     * used to look up planLabels, and a null key yields no label.
     */
    private var selectedIndex: Int? = null
    /**
     * Starts at -1, which matches neither tab, so the first setPlanIndex call always applies its
     * tab instead of being skipped as a repeat.
     */
    private var currentTab = -1

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drop the activity that bindViews registered under "billing"
        val registry = l4.a.c.b() as l4.a.d.a
        // Uses the same Activity::class key and "billing" name that setupViews registered with.
        // Both lookups use safe casts, so an absent entry or one of another type is simply
        // skipped.
        val activityType = Activity::class
        if (registry.c.contains(activityType)) {
            val registeredInstances = registry.a[activityType] as? l4.a.i.b
            if (registeredInstances != null) {
                registeredInstances.a.remove("billing")
                // Once the last name under Activity::class is removed, the now-empty holder is
                // removed as well, so no empty entry stays behind for that class.
                if (registeredInstances.a.isEmpty()) {
                    registry.a.remove(activityType)
                }
            }
        }
        // Runs whether or not the registry.c check above matched, so this second holder is cleaned
        // up on its own terms.
        val registeredEntries = registry.b[activityType] as? l4.a.e.d
        if (registeredEntries != null) {
            registeredEntries.a.remove("billing")
            if (registeredEntries.a.isEmpty()) {
                registry.b.remove(activityType)
            }
        }
        // Passes the billing repository's purchaseFlow to the presenter's subscribeCompletable,
        // together with three handlers that are each built around this fragment. This happens
        // before super.onDestroy.
        withPresenter {
            subscribeCompletable(
                billingUseCase.billingRepository.purchaseFlow,
                CloseRequestHandler(this),
                ErrorCloseHandler(this),
                PurchaseResultHandler(this)
            )
        }
        super.onDestroy()
    }

    override fun getViewModelClass() = SubscriptionPresenter::class

    override fun getLayoutId(): Int {
        return R.layout.screen_subscriptions
    }

    /**
     * Wires every click listener once the view exists. It also pads the root layout below the
     * status bar and registers the host activity under "billing" for onDestroy to undo.
     */
    override fun setupViews() {
        requireContext().setStatusBarPaddingTop(parentLayout)
        goBackIcon.setOnClickListener {
            withPresenter {
                // The go-back icon sends SubmitAction.INSTANCE to the presenter; it does not close
                // the fragment directly.
                withPresenter(SubmitAction.INSTANCE)
            }
        }
        (l4.a.c.b() as l4.a.d.a).a(activity as Activity, Activity::class, "billing")
        // Turns selectedIndex into the matching SubscriptionTypeAction. For example, after the
        // year row is tapped selectedIndex is 1, so ONE_YEAR_TYPE is sent. When selectedIndex is
        // null, no branch matches and nothing is sent.
        subscribeButton.setOnClickListener {
            when (selectedIndex) {
                PLAN_ONE_MONTH -> {
                    withPresenter {
                        withPresenter(SubscriptionTypeAction.ONE_MONTH_TYPE)
                    }
                }

                PLAN_ONE_YEAR -> {
                    withPresenter {
                        withPresenter(SubscriptionTypeAction.ONE_YEAR_TYPE)
                    }
                }


                PLAN_BASIC -> {
                    withPresenter {
                        withPresenter(SubscriptionTypeAction.BASIC_TYPE)
                    }
                }


                PLAN_ADVANCED -> {
                    withPresenter {
                        withPresenter(SubscriptionTypeAction.ADVANCED_TYPE)
                    }
                }


                PLAN_COMPLETE -> {
                    withPresenter {
                        withPresenter(SubscriptionTypeAction.COMPLETE_TYPE)
                    }
                }


            }
        }
        // Each row listener records its plan and redraws the rows. Tapping the row that is already
        // selected redraws the same state and changes nothing visible.
        monthLayout.setOnClickListener {

            selectedIndex = PLAN_ONE_MONTH

            updatePlanSelection()
        }
        yearLayout.setOnClickListener {

            selectedIndex = PLAN_ONE_YEAR

            updatePlanSelection()
        }

        basicLayout.setOnClickListener {

            selectedIndex = PLAN_BASIC

            updatePlanSelection()
        }
        advancedLayout.setOnClickListener {

            selectedIndex = PLAN_ADVANCED

            updatePlanSelection()
        }
        completeLayout.setOnClickListener {

            selectedIndex = PLAN_COMPLETE

            updatePlanSelection()
        }
        // The retry button, shown by setSubscribed(true), sends ConfirmAction.INSTANCE to the
        // presenter.
        tryAgainButton.setOnClickListener {
            withPresenter {
                withPresenter(ConfirmAction.INSTANCE)
            }
        }

        // The tab headers pass the literals 0 and 1, which equal PREMIUM_TAB and PUBLISHER_TAB.
        premiumCard.setOnClickListener {
            setPlanIndex(0)
        }

        publisherCard.setOnClickListener {
            setPlanIndex(1)
        }
    }

    /**
     * Sends DismissAction.INSTANCE through whenRouterReady and returns true on every call,
     * whatever the presenter does with the action.
     */
    override fun onBackPressed(): Boolean {
        withPresenter {
            whenRouterReady(DismissAction.INSTANCE)
        }
        return true
    }

    override fun onReady() {
    }

    // View implementation
    override fun setLoading(loading: Boolean) {
        // While loading, the error panel is shown with the something_went_wrong text and the
        // subscribe button is disabled. When loading ends, the panel is hidden and the button is
        // enabled again. The retry button stays hidden in both branches.
        if (loading) {
            errorLayout.visibility = View.VISIBLE
            errorText.text = requireContext().getString(R.string.something_went_wrong)
            subscribeButton.isEnabled = false
            tryAgainButton.visibility = View.GONE
        } else {
            errorLayout.visibility = View.GONE
            subscribeButton.isEnabled = true
            tryAgainButton.visibility = View.GONE
        }
    }

    /**
     * Only controls the progress bar. It does not touch the buttons or the error panel.
     */
    override fun setProcessing(processing: Boolean) {
        progressBar.visibility =
            if (processing) View.VISIBLE
            else View.GONE
    }

    /**
     * Writes the item's title and price into the one-year row and stores its description under
     * PLAN_ONE_YEAR. updatePlanSelection shows that description once the row is selected.
     */
    override fun showMonthlyItem(subscriptionItem: SubscriptionItem) {
        oneYearTitle.text = stripTrailingDetails(subscriptionItem.title)
        oneYearPrice.text = "${requireContext().getString(R.string.price)}: ${subscriptionItem.price}"
        planLabels[PLAN_ONE_YEAR] = subscriptionItem.description
    }

    /**
     * Fills the basic row and stores the description under PLAN_BASIC. The price line is built as
     * the price string resource, a colon, a space and the item's price.
     */
    override fun showYearlyItem(subscriptionItem: SubscriptionItem) {
        basicTitle.text = stripTrailingDetails(subscriptionItem.title)
        basicPrice.text = "${requireContext().getString(R.string.price)}: ${subscriptionItem.price}"
        planLabels[PLAN_BASIC] = subscriptionItem.description
    }

    /**
     * Fills the one-month row and stores the description under PLAN_ONE_MONTH. The show methods
     * can arrive in any order, because each one touches only its own row and label.
     */
    override fun showBasicYearlyItem(subscriptionItem: SubscriptionItem) {
        oneMonthTitle.text = stripTrailingDetails(subscriptionItem.title)
        oneMonthPrice.text = "${requireContext().getString(R.string.price)}: ${subscriptionItem.price}"
        planLabels[PLAN_ONE_MONTH] = subscriptionItem.description
    }

    /**
     * Fills the complete row and stores the description under PLAN_COMPLETE. If a plan's row is
     * already selected, its description does not appear until the selection is redrawn.
     */
    override fun showAdvancedYearlyItem(subscriptionItem: SubscriptionItem) {
        completeTitle.text = stripTrailingDetails(subscriptionItem.title)
        completePrice.text = "${requireContext().getString(R.string.price)}: ${subscriptionItem.price}"
        planLabels[PLAN_COMPLETE] = subscriptionItem.description
    }

    /**
     * Fills the advanced row and stores the description under PLAN_ADVANCED, the key that the
     * advanced row's click sets.
     */
    override fun showCompleteYearlyItem(subscriptionItem: SubscriptionItem) {
        advancedTitle.text = stripTrailingDetails(subscriptionItem.title)
        advancedPrice.text = "${requireContext().getString(R.string.price)}: ${subscriptionItem.price}"
        planLabels[PLAN_ADVANCED] = subscriptionItem.description
    }

    /**
     * Tints the selected row with colorPrimarySky and its siblings white, enables subscribing only
     * when a plan is chosen, and shows that plan's stored description. For example, when
     * selectedIndex is 3 the advanced row turns sky-coloured, the basic and complete rows turn
     * white, and planLabels[3] is displayed.
     */
    private fun updatePlanSelection() {
        when (selectedIndex) {
            // The premium-tab cases only repaint the month and year rows. The publisher rows are
            // hidden on this tab and are left as they are.
            PLAN_ONE_MONTH -> {
                monthLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimarySky
                        )
                    )
                yearLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }

            PLAN_ONE_YEAR -> {
                monthLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                yearLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimarySky
                        )
                    )
                descriptionText.text
            }

            // The publisher-tab cases repaint only the basic, advanced and complete rows, leaving
            // the month and year rows untouched.
            PLAN_BASIC -> {
                basicLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimarySky
                        )
                    )
                advancedLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                completeLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }

            PLAN_ADVANCED -> {
                basicLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                advancedLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimarySky
                        )
                    )
                completeLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }

            PLAN_COMPLETE -> {
                basicLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                advancedLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                completeLayout.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimarySky
                        )
                    )
            }

            else -> {
                // Reached when selectedIndex is null, which is the state setPlanIndex creates. All
                // five rows are reset to white, so no row from either tab stays highlighted after
                // a tab switch.
                monthLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                yearLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                basicLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                advancedLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                completeLayout.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            }
        }
        // With no plan chosen, this disables the button, and the description lookup below falls
        // back to an empty string.
        subscribeButton.isEnabled = (selectedIndex != null)
        // guard in case label missing
        descriptionText.text = planLabels[selectedIndex] ?: ""
    }

    /**
     * Switches between the premium and publisher tabs. It swaps the header colours, point markers,
     * description text and visible row container, and drops any plan chosen on the other tab.
     */
    override fun setPlanIndex(position: Int) {
        // Calling again with the current tab does nothing, so the existing selection survives a
        // repeated tap on the active header.
        if (currentTab != position) {
            when (position) {
                PREMIUM_TAB -> {
                    // Clearing the selection and disabling the button before updatePlanSelection
                    // runs means the subscribe button never carries a plan over from the previous
                    // tab.
                    selectedIndex = null
                    subscribeButton.isEnabled = false
                    premiumText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    publisherText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.greyText
                        )
                    )
                    premiumPoint.visibility = View.VISIBLE
                    publisherPoint.visibility = View.INVISIBLE
                    generalDescription.text =
                        requireContext().getString(R.string.description_subscriptions_premium)
                    // Stores the tab as a literal that matches PREMIUM_TAB, which the repeat check
                    // above compares against.
                    currentTab = 0
                    premiumLayout.visibility = View.VISIBLE
                    publisherLayout.visibility = View.GONE
                    updatePlanSelection()
                }

                PUBLISHER_TAB -> {
                    // Same reset as the premium branch, applied to the publisher tab. Afterwards
                    // updatePlanSelection whitens every row and empties the plan description.
                    selectedIndex = null
                    subscribeButton.isEnabled = false
                    publisherText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                    premiumText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.greyText
                        )
                    )
                    publisherPoint.visibility = View.VISIBLE
                    premiumPoint.visibility = View.INVISIBLE
                    generalDescription.text =
                        requireContext().getString(R.string.description_subscriptions_publisher)
                    currentTab = 1
                    publisherLayout.visibility = View.VISIBLE
                    premiumLayout.visibility = View.GONE
                    updatePlanSelection()
                }
            }
            // Lets links in the tab description respond to taps. It runs for any position that
            // differs from currentTab, including values that match neither tab.
            generalDescription.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * When true, the error panel shows the error_downloading_subscriptions text, the subscribe
     * button is disabled and the retry button appears. When false, only the panel and the retry
     * button are hidden, and the subscribe button keeps its current state.
     */
    override fun setSubscribed(subscribed: Boolean) {
        if (subscribed) {
            errorLayout.visibility = View.VISIBLE
            errorText.text = requireContext().getString(R.string.error_downloading_subscriptions)
            subscribeButton.isEnabled = false
            tryAgainButton.visibility = View.VISIBLE
        } else {
            errorLayout.visibility = View.GONE
            tryAgainButton.visibility = View.GONE
        }
    }
    /**
     * The tab values are the arguments setPlanIndex accepts. The plan values are what
     * selectedIndex holds and the keys of planLabels. Both sets start at 0, so a tab number and a
     * plan number can be equal and must not be mixed.
     */
    companion object {
        const val PREMIUM_TAB = 0
        const val PUBLISHER_TAB = 1
        const val PLAN_ONE_MONTH = 0
        const val PLAN_ONE_YEAR = 1
        const val PLAN_BASIC = 2
        const val PLAN_ADVANCED = 3
        const val PLAN_COMPLETE = 4
    }

    /**
     * Keeps the text before the first "(" and drops the rest. For example, "Gold (App)" becomes
     * "Gold " with its trailing space left in place.
     */
    private fun stripTrailingDetails(text: String): String {
        val pos = text.indexOf("(")
        return text.substring(0, pos)
    }
}
