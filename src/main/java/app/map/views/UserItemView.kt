/*
 * A list-item view that inflates a simple user row into itself and binds a user to it. setInfo
 * shows a full User's name and circular picture. Any other UserBase hides the content and shows a
 * progress indicator. Both visibilities are set in each case, so the same view can switch between
 * the two states across repeated binds.
 */
package app.map.views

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
import app.model2.UserBase
import app.model2.User
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R

class UserItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs) {

    private val userPicture by lazy { findViewById<ImageView>(R.id.user_picture) }
    private val userName by lazy { findViewById<TextView>(R.id.user_name) }
    private val progress by lazy { findViewById<ProgressBar>(R.id.progress) }
    private val contentLayout by lazy { findViewById<ConstraintLayout>(R.id.content_layout) }

    init {
        // With attachToRoot true, the row's views become children of this frame, so the lazy
        // lookups find them on first access.
        LayoutInflater.from(context).inflate(R.layout.view_simple_item_user_list, this, true)
    }

    fun setInfo(user: UserBase) {
        when (user) {
            is User -> {
                contentLayout.visibility = View.VISIBLE
                progress.visibility = View.GONE

                userName.text = when {
                    // A name is shown only when both parts are non-null and firstName is not the
                    // literal "null null". For example, "Ana" with a null lastName shows the
                    // anonymous string.
                    user.firstName != null && user.lastName != null && user.firstName != "null null" -> "${user.firstName ?: ""} ${user.lastName ?: ""}"
                    else -> context.getString(R.string.anonymous)
                }
                // A missing picture falls back to the default profile image, cropped to a circle
                // like a real one.
                getGlideRequestManager(context)
                        .load(user.picture ?: R.drawable.default_profile_image)
                        .apply(RequestOptions.circleCropTransform())
                        .into(userPicture)
            }
            else -> {
                // Any UserBase that is not a User is shown as a loading placeholder.
                contentLayout.visibility = View.GONE
                progress.visibility = View.VISIBLE
            }
        }
    }
}
