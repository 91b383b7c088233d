/*
 * Inflates a filter chip with an icon, a label and a close button, and stores the filter's
 * criterion, activity type and marker kind in public fields. Clicks on the close button go to a
 * FilterClickListener built around this view. clickCallback takes those three values and starts as
 * a no-op instance until it is replaced.
 */
package e.a.a.a.a.filter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.model.ActivityType
import app.model.MarkerKind
import app.filter.presenter.criterion.FilterCriterion
import com.jalbeto.android.R

class FilterView constructor(context: Context) : RelativeLayout(context) {
    private val icon by lazy { findViewById<ImageView>(R.id.view_filter_icon) }
    private val text by lazy { findViewById<TextView>(R.id.view_filter_text) }
    private val close by lazy { findViewById<ImageView>(R.id.view_filter_close) }

    @JvmField
    var clickCallback: (FilterCriterion, ActivityType, MarkerKind) -> Unit = NoOpFilterCallback.instance

    @JvmField
    var filterType: FilterCriterion? = null
    @JvmField
    var category: ActivityType? = null
    @JvmField
    var subType: MarkerKind? = null

    init {
        // Attaching to this view as root puts the layout's children inside this RelativeLayout,
        // which the lazy view lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.view_filter, this, true)

        close.setOnClickListener(FilterClickListener(this))
    }

    fun setFilterCategory(eCategory: ActivityType?) {
        category = eCategory
    }

    fun setClickCallback(callback: (FilterCriterion, ActivityType, MarkerKind) -> Unit) {
        clickCallback = callback
    }

    /**
     * Besides storing the criterion, tints the icon with the primary dark color for every
     * criterion whose ordinal is not 2; ordinal 2 removes the tint.
     */
    fun setFilterType(type: FilterCriterion) {
        filterType = type

        icon.let {
            if (type.ordinal != 2) {
                val color = ContextCompat.getColor(context, R.color.colorPrimaryDark)

                it.imageTintList = ColorStateList.valueOf(color)
            } else {
                it.imageTintList = null
            }
        }
    }

    fun setIcon(@DrawableRes iconId: Int) {
        icon.setImageResource(iconId)
    }

    fun setText(text: String) {
        this.text.text = text
    }

    /**
     * This overload takes a MarkerKind and only stores it as subType, even though it shares its
     * name with the criterion setter.
     */
    fun setFilterType(eType: MarkerKind?) {
        subType = eType
    }
}
