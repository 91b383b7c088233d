/*
 * Binds the landmark form to EditLandmarkPresenter in both directions. The presenter fills the
 * fields, coordinates, type and pictures through the view methods, and the Save, delete and
 * picture buttons send values or commands back through withPresenter. The picture list lives in
 * medias, which the adapter mirrors by URL after every change. The coordinates are kept in fields
 * because the form only displays them. Save reads the checked type, the text fields, the stored
 * coordinates and a copy of medias at the moment of the tap.
 */
package app.landmark.action

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.actions.SubscriptionsFragment
import app.imagepicker.dialog.ImagePickerDialog
import app.landmark.action.category.CategoryAdapter
import app.map.util.getLandmarkIcon
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.model.PlaceCategory
import app.model2.Media
import app.recording.BasePresenterFragment
import app.ui.adapter.PictureAdapter
import app.ui.dialog.ConfirmationDialog
import com.jalbeto.android.R
import kotlin.reflect.KClass
import ui.landmark.edit.EditLandmarkPresenter
import ui.landmark.edit.LandmarkEditMvpView
import ui.landmark.edit.LandmarkEditNavigator

/**
 * Creates a landmark (opened from LandmarksScreen) or edits one (opened from LandmarkDetailFragment
 * with the argument "landmark"): name, type, position, description, phone, schedule, website and
 * pictures. The result bundle carries "landmark_edited" or "delete".
 */
class EditLandmarkDialog : BasePresenterFragment<EditLandmarkPresenter>(), LandmarkEditMvpView, LandmarkEditNavigator {

    private val parentLayout by lazy { findViewById<ConstraintLayout>(R.id.dialog_edit_landmark_parent_layout) }
    private val goBackButton by lazy { findViewById<ImageView>(R.id.dialog_edit_landmark_go_back) }
    private val deleteButton by lazy { findViewById<ImageView>(R.id.dialog_edit_landmark_delete) }
    private val typeIcon by lazy { findViewById<ImageView>(R.id.dialog_edit_landmark_type_icon) }
    private val categoriesPager by lazy { findViewById<RecyclerView>(R.id.dialog_edit_landmark_categories) }
    private val nameEdit by lazy { findViewById<EditText>(R.id.dialog_edit_landmark_name) }
    private val descriptionEdit by lazy { findViewById<EditText>(R.id.dialog_edit_landmark_description) }
    private val phoneEdit by lazy { findViewById<EditText>(R.id.dialog_edit_landmark_phone) }
    private val scheduleEdit by lazy { findViewById<EditText>(R.id.dialog_edit_landmark_schedule) }
    private val websiteEdit by lazy { findViewById<EditText>(R.id.dialog_edit_landmark_website) }
    private val latitudeText by lazy { findViewById<TextView>(R.id.dialog_edit_landmark_latitude) }
    private val longitudeText by lazy { findViewById<TextView>(R.id.dialog_edit_landmark_longitude) }
    private val picturesPager by lazy { findViewById<RecyclerView>(R.id.dialog_edit_landmark_pictures) }
    private val saveButton by lazy { findViewById<Button>(R.id.dialog_edit_landmark_save) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.dialog_edit_landmark_progress_bar) }

    /**
     * false: checking a type clears the others (see CategoryAdapter.setChecked).
     */
    private val categoryAdapter = CategoryAdapter(PlaceCategory.values(), false)

    /**
     * Redrawn from medias by URL whenever the list changes: in showMedias, the remove handler and
     * refresh.
     */
    @JvmField
    val pictureAdapter = PictureAdapter()

    /**
     * The pictures shown, newest first; ImagePathsHandler adds the picked ones.
     */
    @JvmField
    val medias: MutableList<Media> = mutableListOf()

    /**
     * Zero until the presenter calls showLatitude and showLongitude; a save before that sends 0.0,
     * 0.0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun getLayoutId(): Int = R.layout.dialog_edit_landmark

    override fun getViewModelClass(): KClass<EditLandmarkPresenter> = EditLandmarkPresenter::class

    /**
     * Wires the adapters and click handlers; the lazy view lookups above resolve on first use
     * here.
     */
    override fun setupViews() {
        context.setStatusBarPaddingTop(parentLayout)
        categoriesPager.adapter = categoryAdapter
        picturesPager.adapter = pictureAdapter
        // Only a check changes the icon; unchecking leaves the previous icon showing.
        categoryAdapter.onCheckedChange = { type, checked -> if (checked) typeIcon.setImageResource(type.getLandmarkIcon()) }
        // Several pictures may be picked at once; the result goes to ImagePathsHandler bound to
        // this dialog.
        pictureAdapter.onAddPictureClick = {
            context.hideKeyboard()
            showDialog(ImagePickerDialog::class, Bundle().apply { putBoolean("multiple_pick", true) }, ImagePathsHandler(this))
        }
        // Adapter positions are one ahead of medias, as in the other edit dialogs.
        pictureAdapter.setOnRemovePictureClick { position ->
            medias.removeAt(position - 1)
            // Tapping remove at position 1 drops medias[0]; the adapter is then rebuilt from
            // medias so both stay aligned.
            pictureAdapter.setPictures(medias.map { it.url })
        }
        goBackButton.setOnClickListener {
            context.hideKeyboard()
            close()
        }
        deleteButton.setOnClickListener {
            context.hideKeyboard()
            showDialog(ConfirmationDialog::class, Bundle().apply {
                putString("title", getString(R.string.delete_landmark))
                putString("message", getString(R.string.sure_delete_landmark))
            }) {
                // Only a confirmed dialog acts; a dismissed one carries no "result", which reads
                // as false.
                if (it.getBoolean("result", false)) withPresenter(LandmarkLoadAction.INSTANCE)
            }
        }
        saveButton.setOnClickListener {
            context.hideKeyboard()
            // The first checked type wins; none checked saves the landmark as UNKNOWN.
            val type = categoryAdapter.categories.filterIndexed { i, _ -> categoryAdapter.checkedStates[i] }.firstOrNull()
                ?: PlaceCategory.UNKNOWN
            // medias.toList() passes a copy, so pictures added or removed after the tap do not
            // change this save.
            withPresenter {
                saveLandmark(
                    nameEdit.text.toString(), type, latitude, longitude, descriptionEdit.text.toString(),
                    phoneEdit.text.toString(), scheduleEdit.text.toString(), websiteEdit.text.toString(), medias.toList()
                )
            }
        }
    }

    override fun onReady() {
        // Deleting applies only to a landmark that exists already.
        deleteButton.visibility = if (presenter.landmark != null) View.VISIBLE else View.GONE
    }

    override fun showName(name: String) = nameEdit.setText(name)

    /**
     * These setters fill the field their target view names, not the one the method name suggests:
     * title goes to the description, subtitle to the phone, category to the schedule and address
     * to the website.
     */
    override fun showTitle(title: String) = descriptionEdit.setText(title)

    override fun showSubtitle(subtitle: String) = phoneEdit.setText(subtitle)

    override fun showCategory(category: String) = scheduleEdit.setText(category)

    override fun showAddress(address: String) = websiteEdit.setText(address)

    /**
     * Copies into the existing list rather than replacing it, since medias is a val that
     * ImagePathsHandler also adds to.
     */
    override fun showMedias(medias: List<Media>) {
        this.medias.clear()
        this.medias.addAll(medias)
        pictureAdapter.setPictures(this.medias.map { it.url })
    }

    /**
     * Called with the loading flag of a save or a delete.
     */
    override fun setEditable(editable: Boolean) {
        // A true flag shows the bar and disables Save, so a second save cannot start while one
        // runs.
        progressBar.visibility = if (editable) View.VISIBLE else View.GONE
        saveButton.isEnabled = !editable
    }

    /**
     * The server refused a new landmark (403, the limit is reached): the subscriptions screen opens.
     */
    override fun showLandmark(bundle: Bundle) {
        openScreen(SubscriptionsFragment::class, bundle)
    }

    /**
     * Kept as well as shown, because Save sends these stored values rather than parsing the text.
     */
    override fun showLatitude(latitude: Double) {
        this.latitude = latitude
        latitudeText.text = latitude.toString()
    }

    override fun showLongitude(longitude: Double) {
        this.longitude = longitude
        longitudeText.text = longitude.toString()
    }

    override fun showMap(category: PlaceCategory) {
        // In the single-choice adapter, checking this type clears the others; the icon is also set
        // directly here.
        categoryAdapter.setChecked(category, true)
        typeIcon.setImageResource(category.getLandmarkIcon())
    }

    /**
     * Redraws the pictures after medias has changed without going through showMedias.
     */
    override fun refresh() {
        pictureAdapter.setPictures(medias.map { it.url })
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    /**
     * A save failed.
     */
    override fun hideLoading() {
        progressBar.visibility = View.GONE
        Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    /**
     * A delete failed.
     */
    override fun showEmpty() {
        Toast.makeText(context, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }
}
