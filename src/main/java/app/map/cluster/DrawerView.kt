/*
 * Builds the navigation drawer from the drawer layout, wires each entry row to a numbered click
 * handler and colors the entry for the section passed in as screen. The record entry has two
 * looks, idle and recording, switched by setRecording; both the constructor and outside callers
 * use it, and isRecording keeps the last state set. Because screen is fixed at construction, the
 * highlight and the red recording color depend only on the section the drawer was created for.
 */
package app.map.cluster

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.map.util.setStatusBarPaddingTop
import app.navigation.section.NavSection
import com.jalbeto.android.R
import unnamed.NavSelectClick

/**
 * screen picks the highlighted entry; callback is exposed as a plain Java field and can be
 * replaced after construction.
 */
class DrawerView(
    context: Context,
    private val screen: NavSection,
    @JvmField var callback: (NavSection) -> Unit
) : RelativeLayout(context) {

    private val parentLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_parent_layout) }

    private val followingText: TextView by lazy { findViewById<TextView>(R.id.drawer_following_text) }

    private val routesText: TextView by lazy { findViewById<TextView>(R.id.drawer_routes_text) }

    private val recordText: TextView by lazy { findViewById<TextView>(R.id.drawer_record_text) }

    private val profileText: TextView by lazy { findViewById<TextView>(R.id.drawer_profile_text) }

    private val myRoutesText: TextView by lazy { findViewById<TextView>(R.id.drawer_my_routes_text) }

    private val myLandmarksText: TextView by lazy { findViewById<TextView>(R.id.drawer_my_landmarks_text) }

    private val settingsText: TextView by lazy { findViewById<TextView>(R.id.drawer_settings_text) }

    private val versionText: TextView by lazy { findViewById<TextView>(R.id.drawer_version) }

    private val routesButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_routes) }

    private val followingButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_following) }

    private val recordButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_record) }

    private val profileButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_profile) }

    private val myRoutesButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_my_routes) }

    private val myLandmarksButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_my_landmarks) }

    private val settingsButton: LinearLayout by lazy { findViewById<LinearLayout>(R.id.drawer_settings) }

    private val recordIcon: ImageView by lazy { findViewById<ImageView>(R.id.drawer_record_image) }

    private val recordingIcon: ImageView by lazy { findViewById<ImageView>(R.id.drawer_recording_image) }

    /**
     * Last value passed to setRecording; the constructor reads it while it is still false.
     */
    private var isRecording: Boolean = false

    init {
        // Inflating must come first: every view field is a lazy lookup, so it resolves on first
        // use and only finds its child once the layout is attached to this view.
        LayoutInflater.from(context).inflate(R.layout.drawer, this)

        // Update the top padding of the drawer layout accordingly
        setStatusBarPaddingTop(context, parentLayout)

        // Handle click events
        routesButton.setOnClickListener(NavSelectClick(0, this))
        // Each row gets a fixed index, from 0 for routes to 6 for landmarks. The indexes do not
        // follow the order the buttons are declared in, so changing a number changes which row
        // carries which index.
        recordButton.setOnClickListener(NavSelectClick(1, this))
        profileButton.setOnClickListener(NavSelectClick(2, this))
        settingsButton.setOnClickListener(NavSelectClick(3, this))
        myRoutesButton.setOnClickListener(NavSelectClick(4, this))
        followingButton.setOnClickListener(NavSelectClick(5, this))
        myLandmarksButton.setOnClickListener(NavSelectClick(6, this))

        // Highlight the text of the section that is currently shown
        when (screen) {
            NavSection.EXPLORER -> routesText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            NavSection.RECORD -> {
                recordText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // isRecording is still false here, so this puts the record entry into its idle
                // look with the record text, the idle icon and the primary color.
                setRecording(isRecording)
            }
            NavSection.FOLLOWING -> followingText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            NavSection.SETTINGS -> settingsText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            NavSection.PROFILE -> profileText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            NavSection.MY_ROUTES -> myRoutesText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            NavSection.MY_LANDMARKS -> myLandmarksText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }

        // Set the current app version to the version text
        versionText.text = resources.getString(R.string.version, context.packageManager.getPackageInfo(context.packageName, 0).versionName)
    }

    /**
     * Exactly one of the two record icons is visible afterwards, and the text swaps between the
     * record and recording strings.
     */
    fun setRecording(recording: Boolean) {
        isRecording = recording
        if (recording) {
            recordText.text = context.getString(R.string.recording)
            recordIcon.visibility = View.GONE
            recordingIcon.visibility = View.VISIBLE

            // Use the error color if the user is currently viewing the record screen
            if (screen == NavSection.RECORD) {
                // Only the record screen turns red, so on every other screen the record text keeps
                // the color the layout gives it.
                recordText.setTextColor(ContextCompat.getColor(context, R.color.redError))
            }
        } else {
            if (screen == NavSection.RECORD) {
                // Restores the primary highlight from the constructor, which an earlier recording
                // call on this screen replaced with red.
                recordText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }
            recordText.text = context.getString(R.string.record)
            recordingIcon.visibility = View.GONE
            recordIcon.visibility = View.VISIBLE
        }
    }
}
