/*
 * Shows one place name as a list row: the constructor inflates view_simple_item_place_list into
 * this frame, and setInfo writes the given text into the userName TextView of that layout.
 */
package app.map.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jalbeto.android.R

class PlaceItemView @JvmOverloads constructor(
    context:Context,
    att:AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context,null) {

    private val userName by lazy {findViewById<TextView>(R.id.userName)}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_simple_item_place_list, this, true)
    }

    fun setInfo(place:String) {
        userName.text = place
    }


}
