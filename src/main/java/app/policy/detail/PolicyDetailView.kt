/*
 * Shows a policy in a detail card that is either loading or showing content, with document links.
 * The first init block inflates the layout and every view is resolved lazily after that, so the
 * second init block can wire the three document titles. Those titles open whatever URL strings
 * bindPolicy last stored in invoiceNumber, certificateNumber and brokerCode. bindPolicy shows a
 * spinner for a plain PolicyBase and fills the content for a Policy, and it hands taps on the
 * emergency number to the caller through PhoneClickListener.
 */
package app.policy.detail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.model2.Policy
import app.model2.PolicyBase
import app.util.files.MiscUtilKt
import com.jalbeto.android.R
import java.util.Date

class PolicyDetailView : FrameLayout {

    /**
     * These patterns go to MiscUtilKt.formatWithPattern for the start and end dates and times.
     */
    val dateFormat = "dd MMMM yyy"
    val hourFormat = "HH:mm"

    private val name: TextView by lazy { findViewById(R.id.textViewNameValue) }
    private val fromDate: TextView by lazy { findViewById(R.id.textViewDateFromValue) }
    private val toDate: TextView by lazy { findViewById(R.id.textViewDateToValue) }
    private val fromHour: TextView by lazy { findViewById(R.id.textViewHourFromValue) }
    private val toHour: TextView by lazy { findViewById(R.id.textViewHourToValue) }
    private val priceText: TextView by lazy { findViewById(R.id.textViewPriceValue) }
    private val invoiceTitle: TextView by lazy { findViewById(R.id.textViewPurchaseInvoice) }
    private val condicionsTitle: TextView by lazy { findViewById(R.id.textViewPurchaseCertificate) }
    private val generalCondicionsTitle: TextView by lazy { findViewById(R.id.textViewBrokerCertificate) }

    private val contentLayout: ConstraintLayout by lazy { findViewById(R.id.constrainLayoutDetail) }
    private val progressBar: ProgressBar by lazy { findViewById(R.id.progressBar) }

    private val active: TextView by lazy { findViewById(R.id.textViewActive) }

    private val nameInsured: TextView by lazy { findViewById(R.id.textViewName) }
    private val emailInsured: TextView by lazy { findViewById(R.id.textViewEmail) }
    private val phoneInsured: TextView by lazy { findViewById(R.id.textViewPhone) }

    private val identifier: TextView by lazy { findViewById(R.id.textViewPolicyNumValue) }

    /**
     * The general conditions title opens this URL, which bindPolicy fills from
     * policy.generalConditions; unlike the other two links, the loading branch does not clear it.
     */
    @JvmField var brokerCode: String? = null

    private val emergencyNumberLayout: ConstraintLayout by lazy {
        findViewById(
            R.id.constraintLayoutEmergencyNumber
        )
    }
    private val emergencyNumberNum: TextView by lazy { findViewById(R.id.textViewEmergencyNumberNum) }

    private val noActive: FrameLayout by lazy { findViewById(R.id.cardViewNoActive) }
    /**
     * The title listeners read these at tap time, and a null value makes a tap do nothing.
     */
    @JvmField var invoiceNumber: String? = null
    @JvmField var certificateNumber: String? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, null)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_policy_detail, this, true)
    }

    /**
     * Only a full Policy fills the card, and any other PolicyBase is shown as still loading.
     * Values from an earlier call stay unless this call overwrites them.
     */
    fun bindPolicy(policy: PolicyBase, onPhoneNumberClick: (String) -> Unit) {
        if (policy is Policy) {
            contentLayout.visibility = View.VISIBLE
            progressBar.visibility = View.INVISIBLE
            nameInsured.text = "${policy.insured.firstName} ${policy.insured.lastName}"
            emailInsured.text = policy.insured.email
            phoneInsured.text = policy.insured.phoneNumber

            name.text = policy.insuranceName
            fromDate.text = MiscUtilKt.formatWithPattern(policy.initialDate, dateFormat)
            fromHour.text = MiscUtilKt.formatWithPattern(policy.initialDate, hourFormat) + "h"
            toDate.text = MiscUtilKt.formatWithPattern(policy.expirationDate, dateFormat)
            toHour.text = MiscUtilKt.formatWithPattern(policy.expirationDate, hourFormat) + "h"
            priceText.text = "${policy.price / 100} ${policy.currency}"

            identifier.text = policy.id
            invoiceNumber = policy.invoice
            certificateNumber = policy.particularConditions
            brokerCode = policy.generalConditions

            // The badge shows only while now lies inside the policy period, both bounds included.
            val rightNow = Date()
            active.visibility =
                if (rightNow < policy.initialDate || rightNow > policy.expirationDate) View.GONE else View.VISIBLE

            // The not-active card appears only after the expiration has passed, so a policy that
            // has not started yet shows neither the badge nor this card.
            noActive.visibility =
                if (policy.expirationDate.compareTo(Date()) < 0) View.VISIBLE else View.GONE

            // An empty emergency number becomes null, which hides the whole row; otherwise a tap
            // passes the number to the caller instead of acting on it here.
            val lineEmprgencyNumber = policy.emergencyNumber.takeIf { it != "" }

            if (lineEmprgencyNumber != null) {
                emergencyNumberNum.text = lineEmprgencyNumber
                emergencyNumberLayout.visibility = View.VISIBLE
                emergencyNumberLayout.setOnClickListener(
                    PhoneClickListener(
                        lineEmprgencyNumber,
                        onPhoneNumberClick
                    )
                )
            } else {
                emergencyNumberLayout.visibility = View.GONE
            }
        } else {
            // While loading, the invoice and certificate links are cleared so that taps do nothing
            // until a Policy arrives.
            progressBar.visibility = View.VISIBLE
            contentLayout.visibility = View.INVISIBLE
            active.visibility = View.GONE
            invoiceNumber = null
            certificateNumber = null
        }
    }

    /**
     * This block runs after the first init block, so the lazy lookups find inflated views; the
     * listeners read the link fields on each tap rather than capturing them now.
     */
    init {
        invoiceTitle.setOnClickListener {
            invoiceNumber?.let {
                openUri(this, it)
            }
        }
        // The certificate title starts hidden, and bindPolicy never changes its visibility.
        condicionsTitle.visibility = View.GONE
        condicionsTitle.setOnClickListener {
            certificateNumber?.let {
                openUri(this, it)
            }
        }
        generalCondicionsTitle.setOnClickListener {
            brokerCode?.let {
                openUri(this, it)
            }
        }

        // ORing in the flag adds the underline and keeps the paint flags already set.
        invoiceTitle.paintFlags = invoiceTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        condicionsTitle.paintFlags = condicionsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        generalCondicionsTitle.paintFlags = generalCondicionsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    companion object {
        /**
         * Builds an ACTION_VIEW intent with the parsed string as its data and starts it from the
         * view's context, so the system picks the app that opens it.
         */
        @JvmStatic fun openUri(view: PolicyDetailView, url: String) {
            val defaultBrowser = Intent(Intent.ACTION_VIEW)
            defaultBrowser.data = Uri.parse(url)
            view.context.startActivity(defaultBrowser, null)
        }
    }

    /**
     * Holds one number and passes it to the callback on click, so whoever called bindPolicy
     * decides what a tap does.
     */
    class PhoneClickListener(
        private val phoneNumber: String,
        private val onPhoneNumberClick: (String) -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            onPhoneNumberClick(phoneNumber)
        }
    }
}
