/*
 * Shows one insurance option as a selectable card. The constructor inflates the layout into this
 * view, and each child view is looked up lazily on first use, so the setters work only after that
 * inflation. Callers pass plain strings for name, duration and price, and switch the selected look
 * with setChecked.
 */
package app.insurance.summary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalbeto.android.R

class InsuranceSummaryView(context: Context) : RelativeLayout(context) {

    /**
     * Views are found on first access, not at construction, which works because init has already
     * inflated the layout.
     */
    private val background: RelativeLayout by lazy { findViewById(R.id.insuranceSummary) }
    private val name: TextView by lazy { findViewById(R.id.textViewNameValue) }
    private val duration: TextView by lazy { findViewById(R.id.textViewDurationValue) }
    private val price: TextView by lazy { findViewById(R.id.textViewPriceValue) }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_insurance_summary, this, true)
    }

    /**
     * Only the background tint changes: primary sky when checked, white otherwise; no checked
     * state is stored.
     */
    fun setChecked(checked: Boolean) {
        val tintList =
            if (checked) ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimarySky
                )
            )
            else ColorStateList.valueOf(
                Color.WHITE
            )
        background.backgroundTintList = tintList
    }

    fun setName(name: String) {
        this.name.text = name
    }

    fun setDuration(duration: String) {
        this.duration.text = duration
    }

    fun setPrice(price: String) {
        this.price.text = price
    }

}
