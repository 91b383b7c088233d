/*
 * Shows one federation entry as a compound view. The init block inflates the item layout into the
 * view itself, and the child views are then found lazily and filled by the setters. The caller
 * sets the name, the acronym and the icon. setChecked swaps which of two overlay images is
 * visible.
 */
package app.ui.federation2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.map.util.getGlideRequestManager
import com.jalbeto.android.R

class FederationItemView(context: Context): RelativeLayout(context)  {


    /**
     * Each child lookup runs on first use, which comes after init has attached the inflated
     * layout, and the result is cached from then on.
     */
    private val backgroundImage: ImageView
            by lazy {findViewById<ImageView>(R.id.view_item_federation_background_image)}

    private val icon: ImageView
            by lazy {findViewById<ImageView>(R.id.view_item_federation_icon)}

    private val acronym: TextView
            by lazy {findViewById<TextView>(R.id.view_item_federation_picture_initials)}

    private val name: TextView
            by lazy {findViewById<TextView>(R.id.view_item_federation_picture_name)}

    private val foregroundImage: ImageView
            by lazy {findViewById<ImageView>(R.id.view_item_federation_foreground_image)}





    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_federation,this,true)
    }


    fun setName(text: String) {
        name.text = text
    }

    fun setAcronym(text: String){
        acronym.text = text
    }


    /**
     * A null path falls back to the bundled default logo, and any other string goes to Glide as
     * the load source.
     */
    fun setIcon(iconPath: String?){

        if(iconPath!=null)
        getGlideRequestManager(context)
            .load(iconPath)
            .into(icon)
        else icon.setImageResource(R.drawable.default_federation_logo)
    }

    /**
     * The two images are always set to opposite states, so exactly one shows: checked shows the
     * background and unchecked shows the foreground. INVISIBLE keeps each image's layout space.
     */
    fun setChecked(isChecked: Boolean){
        if(isChecked) {
            backgroundImage.visibility = View.VISIBLE
            foregroundImage.visibility = View.INVISIBLE
        }
        else {
            backgroundImage.visibility = View.INVISIBLE
            foregroundImage.visibility = View.VISIBLE
        }

    }
}
