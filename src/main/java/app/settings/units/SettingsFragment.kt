/*
 * Shows a settings screen in which each row opens a dialog, and the dialog's result bundle is
 * handed to the presenter through withPresenter. The presenter reports current values back through
 * the SettingsView setters. Those setters refresh the row's label and store the chosen index that
 * the next dialog opens with. setupViews wires every listener and reattaches the shared drawer, so
 * it needs the fragment's view to exist. The policy row is the only result applied directly by the
 * fragment instead of through the presenter or a setter.
 */
package app.settings.units

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import account.settings.SettingsPresenter
import account.settings.SettingsView
import app.mvp.Presenter
import app.recording.BaseFragment
import app.map.cluster.DrawerView
import app.navigation.section.NavSection
import app.model.ActivityType
import app.units.AutoDistanceUnit
import app.units.MapType
import app.units.ScreenKind
import app.map.util.getCategoryString
import app.map.util.setStatusBarPaddingTop
import app.ui.dialog.OptionsDialog
import app.dialog.maptype.MapTypeDialog
import app.ui.dialog.legal.PrivacyDialog
import app.ui.dialog.legal.TermsDialog
import app.dialog.weight.WeightDialog
import com.jalbeto.android.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KClass

class SettingsFragment : BaseFragment<SettingsPresenter>(), SettingsView, Presenter {

    /**
     * Each index is sent as "selected_option" so the dialog opens on the current choice. Each
     * stays 0 until the matching setter runs.
     */
    private var selectedUnitSystem = 0
    private var selectedMainScreen = 0
    private var selectedCluster = 0
    private var selectedCategory = 0
    private var selectedPrivacy = 0
    /**
     * Starts at 80 until setVolume replaces it, and is passed to WeightDialog as its "message"
     * float.
     */
    var weightKg = 80F

    /**
     * Each getter calls findViewById on requireView() every time it is read. It only works between
     * view creation and destruction, and otherwise requireView throws IllegalStateException.
     */
    private val mainLayout get() = requireView().findViewById<RelativeLayout>(R.id.screen_settings_main_layout)
    private val waitProgressBar get() = requireView().findViewById<ProgressBar>(R.id.screen_settings_waitProgressBar)
    private val drawerLayout get() = requireView().findViewById<DrawerLayout>(R.id.screen_settings_drawer_frame_layout)
    private val drawerContainer get() = requireView().findViewById<LinearLayout>(R.id.screen_settings_drawer)
    private val menuButton get() = requireView().findViewById<ImageView>(R.id.screen_settings_menu)
    /**
     * Lazy, so one DrawerView lives as long as the fragment and outlives any view it is attached
     * to, unlike the getters above.
     */
    private val drawerView by lazy { DrawerView(context, NavSection.SETTINGS, NavigationBarChangeHandler(this)) }

    private val unitsButton get() = requireView().findViewById<TextView>(R.id.screen_settings_units_button)
    private val mapTypeButton get() = requireView().findViewById<TextView>(R.id.screen_settings_map_type_button)
    private val mainScreenButton get() = requireView().findViewById<TextView>(R.id.screen_settings_main_screen_button)
    private val defaultCategoryButton get() = requireView().findViewById<TextView>(R.id.screen_settings_default_category_button)
    private val defaultPrivacyButton get() = requireView().findViewById<TextView>(R.id.screen_settings_default_privacy_button)
    private val weightButton get() = requireView().findViewById<TextView>(R.id.screen_settings_weight_button)
    private val termsButton get() = requireView().findViewById<TextView>(R.id.screen_settings_terms_and_conditions_button)
    private val policyButton get() = requireView().findViewById<TextView>(R.id.screen_settings_policy_button)
    private val clusterButton get() = requireView().findViewById<TextView>(R.id.screen_settings_cluster_button)

    private val unitSystemText get() = requireView().findViewById<TextView>(R.id.screen_settings_unity_system)
    private val mapTypeText get() = requireView().findViewById<TextView>(R.id.screen_settings_map_type)
    private val mainScreenText get() = requireView().findViewById<TextView>(R.id.screen_settings_main_screen)
    private val categoryText get() = requireView().findViewById<TextView>(R.id.screen_settings_default_category)
    private val privacyText get() = requireView().findViewById<TextView>(R.id.screen_settings_default_privacy)
    private val weightText get() = requireView().findViewById<TextView>(R.id.screen_settings_weight)
    private val termsText get() = requireView().findViewById<TextView>(R.id.screen_settings_text_read_terms)
    private val policyText get() = requireView().findViewById<TextView>(R.id.screen_settings_text_read_policy)
    private val clusterText get() = requireView().findViewById<TextView>(R.id.screen_settings_cluster)
    private val weightInfoIcon get() = requireView().findViewById<ImageView>(R.id.screen_settings_info_weight)

    override fun getViewModelClass(): KClass<SettingsPresenter> {
        return SettingsPresenter::class
    }

    /**
     * Only binds listeners and the drawer. Label text comes later, from the setters the presenter
     * calls.
     */
    override fun setupViews() {
        context.setStatusBarPaddingTop(mainLayout)

        // addView throws if drawerView already has a parent. The lazy view is the same instance
        // each time, so it is removed from its current parent first.
        (drawerView.parent as? ViewGroup)?.removeView(drawerView)
        drawerContainer.addView(drawerView)
        menuButton.setOnClickListener { drawerLayout.openDrawer(Gravity.LEFT) }
        unitsButton.setOnClickListener {
            showDialog(
                OptionsDialog::class, Bundle().apply {
                    // The options follow enum declaration order, so a list index equals the
                    // AutoDistanceUnit ordinal, the same value setLanguage stores.
                    putStringArrayList("options", ArrayList(AutoDistanceUnit.values().map { getUnitSystemLabel(it) }))
                    putInt("selected_option", selectedUnitSystem)
                    putString("title", context.getString(R.string.unit_system))
                }, {
                    // When the returned bundle lacks "selected_option", nothing is sent to the
                    // presenter and the label stays as it was.
                    if (it.containsKey("selected_option")) withPresenter(UnitPreferencesApplier(it))
                }
            )
        }
        mapTypeButton.setOnClickListener {
            // The result bundle is ignored. Any return from MapTypeDialog sends
            // ResetUnitsAction.INSTANCE.
            showDialog(MapTypeDialog::class, Bundle(), {
                withPresenter(ResetUnitsAction.INSTANCE)
            })
        }
        mainScreenButton.setOnClickListener {
            showDialog(
                OptionsDialog::class, Bundle().apply {
                    // Index positions match ScreenKind ordinals, so the stored selectedMainScreen
                    // preselects the right row.
                    putStringArrayList("options", ArrayList(ScreenKind.values().map { getMainScreenLabel(it) }))
                    putInt("selected_option", selectedMainScreen)
                    putString("title", context.getString(R.string.main_screen))
                }, {
                    if (it.containsKey("selected_option")) withPresenter(DistanceOptionApplier(it))
                }
            )
        }
        defaultCategoryButton.setOnClickListener {
            showDialog(
                OptionsDialog::class, Bundle().apply {
                    // Index positions match ActivityType ordinals, the same value setQuality
                    // stores.
                    putStringArrayList("options", ArrayList(ActivityType.values().map { context.getCategoryString(it) }))
                    putInt("selected_option", selectedCategory)
                    putString("title", context.getString(R.string.default_category))
                }, {
                    if (it.containsKey("selected_option")) withPresenter(SpeedOptionApplier(it))
                }
            )
        }
        defaultPrivacyButton.setOnClickListener {
            showDialog(
                OptionsDialog::class, Bundle().apply {
                    // Public is index 0 and private is index 1, the order setDataSaver relies on
                    // when it converts its boolean.
                    putStringArrayList("options", ArrayList(listOf(context.getString(R.string.public_route), context.getString(R.string.private_route))))
                    putInt("selected_option", selectedPrivacy)
                    putString("title", context.getString(R.string.default_privacy))
                }, {
                    if (it.containsKey("selected_option")) withPresenter(PressureOptionApplier(it))
                }
            )
        }
        clusterButton.setOnClickListener {
            showDialog(
                OptionsDialog::class, Bundle().apply {
                    // On is index 0 and off is index 1, matching the conversion in setAutoPlay.
                    putStringArrayList("options", ArrayList(listOf(context.getString(R.string.on), context.getString(R.string.off))))
                    putInt("selected_option", selectedCluster)
                    putString("title", context.getString(R.string.cluster))
                }, {
                    if (it.containsKey("selected_option")) withPresenter(TemperatureOptionApplier(it))
                }
            )
        }
        weightButton.setOnClickListener {
            showDialog(
                WeightDialog::class, Bundle().apply {
                    // No "selected_option" check here. Every result bundle goes to the presenter
                    // along with this fragment.
                    putFloat("message", weightKg)
                }, {
                    withPresenter(SliderValueApplier(this, it))
                }
            )
        }
        weightInfoIcon.setOnClickListener {
            Toast.makeText(context, context.getString(R.string.your_weight_will_be_used), Toast.LENGTH_LONG).show()
        }
        // Any return from TermsDialog marks the terms row as read through the same setter the
        // presenter uses.
        termsButton.setOnClickListener { showDialog(TermsDialog::class, Bundle(), { setNotificationsEnabled(true) }) }
        // Updates the policy row in place. Nothing is reported to the presenter, so this state is
        // not kept elsewhere by this code.
        policyButton.setOnClickListener { showDialog(PrivacyDialog::class, Bundle(), {
            policyText.text = context.getString(R.string.read_past)
            policyText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }) }
    }

    /**
     * Stores the ordinal as the next preselected index and shows the same label text the dialog
     * lists.
     */
    override fun setLanguage(value: AutoDistanceUnit) {
        selectedUnitSystem = value.ordinal
        unitSystemText.text = getUnitSystemLabel(value)
    }

    // Labels are picked by the declaration position of the map type.
    override fun setLayout(value: MapType) {
        // Any ordinal above 3 reaches the else branch and throws NoWhenBranchMatchedException, so
        // a new MapType entry needs a label here.
        mapTypeText.text = context.getString(
            when (value.ordinal) {
                0 -> R.string.terrain
                1 -> R.string.satellite
                2 -> R.string.normal
                3 -> R.string.topographic
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        // Only true is forwarded to the drawer. A false value leaves the drawer in whatever state
        // it had.
        if (enabled) drawerView.setRecording(enabled)
    }

    /**
     * Closes the left drawer. onBackPressed uses it as well.
     */
    override fun resetSettings() = drawerLayout.closeDrawer(Gravity.LEFT)

    /**
     * true shows the "read" text in the primary color, and false shows "unread" in the
     * difficulty_medium color.
     */
    override fun setNotificationsEnabled(isRead: Boolean) {
        if (isRead) {
            termsText.text = context.getString(R.string.read_past)
            termsText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            termsText.text = context.getString(R.string.unread)
            termsText.setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))
        }
    }

    override fun setVolume(value: Float) {
        weightKg = value
        // Float interpolation keeps the decimal, so a value of 80 displays as "80.0 Kg".
        weightText.text = "$weightKg Kg"
    }

    override fun setQuality(value: ActivityType) {
        selectedCategory = value.ordinal
        categoryText.text = context.getCategoryString(value)
    }

    override fun setDataSaver(value: Boolean) {
        // true maps to index 0 (public) and false to index 1 (private), matching the option order
        // built for the privacy dialog.
        selectedPrivacy = if (!value) 1 else 0
        privacyText.text = context.getString(if (value) R.string.public_route else R.string.private_route)
    }

    override fun setAutoPlay(value: Boolean) {
        // true maps to index 0 (on) and false to index 1 (off). For example, setAutoPlay(false)
        // stores 1 and shows the off label.
        selectedCluster = if (!value) 1 else 0
        clusterText.text = context.getString(if (value) R.string.on else R.string.off)
    }

    override fun setTheme(value: ScreenKind) {
        // Stores the ordinal for the next dialog and reuses getMainScreenLabel, so the row and the
        // dialog options show identical text.
        selectedMainScreen = value.ordinal
        mainScreenText.text = getMainScreenLabel(value)
    }

    /**
     * Maps by ordinal. A ScreenKind with ordinal 4 or more throws NoWhenBranchMatchedException, so
     * the dialog list would throw while it is being built.
     */
    fun getMainScreenLabel(value: ScreenKind): String = context.getString(
        when (value.ordinal) {
            0 -> R.string.record
            1 -> R.string.my_routes
            2 -> R.string.explorer_list
            3 -> R.string.explorer_map
            else -> throw NoWhenBranchMatchedException()
        }
    )

    /**
     * Returns true only when the left drawer was open, after closing it through resetSettings.
     * Otherwise it returns false and leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        var handled = false
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            resetSettings()
            handled = true
        }
        return handled
    }

    /**
     * Only ordinals 0 and 1 have labels. Any further AutoDistanceUnit entry makes both setLanguage
     * and the units dialog throw.
     */
    fun getUnitSystemLabel(value: AutoDistanceUnit): String {
        return context.getString(
            when (value.ordinal) {
                0 -> R.string.metric_system
                1 -> R.string.imperial_system
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    /**
     * The layout must contain every screen_settings_ id the getters look up, or findViewById
     * returns null for the missing views.
     */
    override fun getLayoutId(): Int = R.layout.screen_settings
}
