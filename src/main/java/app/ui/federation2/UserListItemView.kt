/*
 * Renders one row of a user list, showing either a loaded user or a loading spinner. setInfo
 * chooses by the runtime type of the UserBase it receives. A caller can therefore bind a
 * placeholder first and bind again once full User data arrives.
 */
package app.ui.federation2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.util.getGlideRequestManager
import app.model2.User
import app.model2.UserBase
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R

class UserListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val userPicture: ImageView
            by lazy { findViewById<ImageView>(R.id.view_item_user_list_picture) }

    private val userName: TextView
            by lazy { findViewById<TextView>(R.id.view_item_user_list_name) }

    private val progress: ProgressBar
            by lazy { findViewById<ProgressBar>(R.id.view_item_user_list_progress) }

    private val contentLayout: ConstraintLayout
            by lazy { findViewById<ConstraintLayout>(R.id.view_item_user_list_content_layout) }


    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_user_list, this, true)
    }


    /**
     * Only a User carries names and a picture, so any other UserBase is treated as not yet loaded.
     */
    fun setInfo(user: UserBase) {

        if(user is User) {
            contentLayout.visibility = View.VISIBLE
            progress.visibility = View.GONE

            //name
            val completeName =
                if (user.firstName == null || user.lastName == null || user.firstName == "null null") {
                    // If either name part is null, the row shows the localized anonymous label
                    // instead of a partial name.
                    context.getString(R.string.anonymous)
                } else {
                    "${user.firstName ?: ""} ${user.lastName ?: ""}"
                }
            userName.text = completeName

            //picture
            val picture: Any = user.picture ?: R.drawable.default_profile_image

            // The picture is typed as Any because it is either the user's picture value or a
            // drawable resource id. Glide accepts both, and the circle crop applies to either one.
            getGlideRequestManager(context)
                .load(picture)
                .apply(RequestOptions.circleCropTransform())
                .into(userPicture)
            
        } else {
            // GONE on the content hides text and an image left from an earlier bind while the
            // spinner shows.
            contentLayout.visibility = View.GONE
            progress.visibility = View.VISIBLE
        }
    }


}
