/*
 * Shows policies in a ViewPager for PoliciesPresenterImpl. Lists arrive through showPolicies,
 * which replaces the adapter's items and remembers how many there are. Scrolling to the last page
 * runs InsuranceLoader on the presenter, which requests quotes using the first NextRequestPolicy
 * among the selected policies. The back button, the add button and the back key all hand actions
 * to the presenter through withPresenter instead of acting directly. closeWithResult opens
 * BuyInsuranceFragment and routes its result back to the presenter.
 */
package app.ui.insurance

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.insurance.buy.BuyInsuranceFragment
import app.insurance.policy.OnDialogDismissedAction
import app.insurance.policy.OnPoliciesLoadedAction
import app.insurance.policy.OnToggleChangedAction
import app.insurance.policy.PoliciesPresenterImpl
import app.insurance.policy.PolicyRouter
import app.insurance.policy.PolicyView
import app.insurance.policy.ReturnResultAction
import app.map.util.setStatusBarPaddingTop
import app.model2.NextRequestPolicy
import app.model2.PolicyBase
import app.policy.pager.PolicyPagerAdapter
import app.recording.BaseFragment
import com.jalbeto.android.R
import kotlin.reflect.KClass

class InsurancesFragment : BaseFragment<PoliciesPresenterImpl>(), PolicyView, PolicyRouter {

    /**
     * Size of the most recent list given to showPolicies. The page listener uses it to detect the
     * last page.
     */
    private var itemCount: Int = 0

    private val goBackButton by lazy { findViewById<ImageView>(R.id.screen_insurances_go_back) }
    private val addInsuranceButton by lazy { findViewById<TextView>(R.id.screen_insurances_add_insurance) }
    private val pager by lazy { findViewById<ViewPager>(R.id.screen_insurances_pager) }
    private val parentLayout by lazy { findViewById<ConstraintLayout>(R.id.screen_insurances_parent_layout) }
    /**
     * A single adapter is created; showPolicies changes its item list in place.
     */
    private val adapter by lazy { PolicyPagerAdapter() }
    override fun getViewModelClass(): KClass<PoliciesPresenterImpl> = PoliciesPresenterImpl::class

    override fun setupViews() {
        context.setStatusBarPaddingTop(parentLayout)
        goBackButton.setOnClickListener(ButtonClickListener(0, this))
        pager.adapter = adapter
        // The adapter passes a string that becomes a tel: URI for ACTION_DIAL. The resolveActivity
        // check skips startActivity when no app can handle dialing, which would otherwise throw
        // ActivityNotFoundException.
        adapter.onPageClick = { s ->
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$s")
            if (intent.resolveActivity(context!!.packageManager) != null) {
                startActivity(intent)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(s: Int) {}
            override fun onPageScrolled(i: Int, v: Float, i2: Int) {}
            override fun onPageSelected(position: Int) {
                // With 5 items, selecting index 4 triggers a load. With an empty list the target
                // is -1, so no page ever matches.
                if (position == itemCount - 1) {
                    withPresenter(InsuranceLoader)
                }
            }
        })
        addInsuranceButton.setOnClickListener(ButtonClickListener(1, this))
    }

    override fun closeWithResult(bundle: Bundle) {
        // The value the callback receives is wrapped in ResultCheckAction and run against the
        // presenter.
        openScreen(BuyInsuranceFragment::class, bundle) {
            this.withPresenter(ResultCheckAction(it))
        }
    }

    /**
     * Replaces the pager contents rather than appending to them.
     */
    override fun showPolicies(newPolicies: List<PolicyBase>, index: Int) {
        with(adapter) {
            items.clear()
            items.addAll(newPolicies)
            notifyDataSetChanged()
        }
        itemCount = newPolicies.size
        // The index is applied only when it is in range. For example, with 3 items an index of 3
        // leaves the current page alone, and an empty list does too.
        if (newPolicies.isNotEmpty() && index < newPolicies.size) {
            pager.currentItem = index
        }
    }

    fun onDataCleared() {}

    /**
     * Always returns true after handing RefreshRequester to the presenter.
     */
    override fun onBackPressed(): Boolean {
        withPresenter(RefreshRequester)
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.screen_insurances
    }

    override fun setPolicyEnabled(isEnabled: Boolean) {}

    override fun showEmpty() {}

    /**
     * Only `NextRequestPolicy` entries among the selected policies are considered. When `firstOrNull()`
     * yields null, no request is made.
     */
    internal object InsuranceLoader : ((PoliciesPresenterImpl) -> Unit) {

        /**
         * The request takes policy.next and is passed to subscribeSingle together with three
         * actions, each built on the same presenter.
         */
        override fun invoke(presenter: PoliciesPresenterImpl) {
            val selected = presenter.selectedPolicies
            val nextPolicies = selected.filterIsInstance<NextRequestPolicy>()
            val policy = nextPolicies.firstOrNull()
            if (policy != null) {
                presenter.subscribeSingle(presenter.policyUseCase.userRepository.getInsuranceQuotes(policy.next), OnPoliciesLoadedAction(presenter), OnDialogDismissedAction(presenter), OnToggleChangedAction(presenter))
            }
        }

    }

    /**
     * The index picks the action: 0 (back button) runs PaymentLoadAction, 1 (add button) runs
     * PaymentCancelAction, and any other index throws when clicked.
     */
    internal class ButtonClickListener(index: Int, fragment: InsurancesFragment) : View.OnClickListener {

        private val fragment: InsurancesFragment = fragment
        private val index: Int = index

        override fun onClick(v: View) {
            when (index) {
                0 -> {
                    fragment.withPresenter(PaymentLoadAction.INSTANCE)
                }
                1 -> {
                    fragment.withPresenter(PaymentCancelAction.INSTANCE)
                }
                else -> throw NullPointerException()
            }
        }
    }

    internal object RefreshRequester : ((PoliciesPresenterImpl) -> Unit) {

        override fun invoke(presenter: PoliciesPresenterImpl) {
            // ReturnResultAction is passed to whenRouterReady instead of being run here.
            presenter.whenRouterReady(ReturnResultAction(presenter))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
