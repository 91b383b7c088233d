/*
 * Runs an edit screen for a point: the user picks a category, edits the name and description, and
 * adds or removes pictures. Save and delete requests go to PoiEditPresenter. The views are found
 * lazily through requireView, so they are usable only once the fragment's view exists. mediaList
 * is the state the screen shares. Removing a picture and showPois both change it and then reload
 * the adapter with its urls, and save sends that same list. The presenter answers through the
 * PoiView methods, which fill fields, toggle widgets, and either ask for delete confirmation or
 * return a result bundle.
 */
package app.photo.attach

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.ImageView
import app.almevel.PoiEditPresenter
import app.almevel.PoiRouter
import app.almevel.PoiView
import app.map.util.getPinPoiType
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.model.PointCategory
import app.model2.Media
import app.photo.attach.poi.PoiTypeAdapter
import app.recording.BasePresenterFragment
import app.ui.adapter.PictureAdapter
import app.ui.dialog.ConfirmationDialog
import app.imagepicker.dialog.ImagePickerDialog
import com.jalbeto.android.R
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

class AlmeVelDialog : BasePresenterFragment<PoiEditPresenter>(), PoiView, PoiRouter {

    /**
     * Each view is looked up on first access and then cached. deleteButton is a delegated
     * property, while the others are Lazy objects read through .value.
     */
    private val parentLayout = lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_edit_poi_parent_layout)!! }
    private val activityPager = lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_poi_activity_pager)!! }
    private val picturesPager = lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_poi_pictures_pager)!! }
    private val poiTypeImage = lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_poi_poi_type)!! }
    private val nameEdit = lazy { requireView().findViewById<EditText>(R.id.dialog_edit_poi_name)!! }
    private val descriptionEdit = lazy { requireView().findViewById<EditText>(R.id.dialog_edit_poi_description)!! }
    val saveButton = lazy { requireView().findViewById<Button>(R.id.dialog_edit_poi_save)!! }
    private val progressBar = lazy { requireView().findViewById<ProgressBar>(R.id.dialog_edit_poi_progress_bar)!! }
    private val goBackButton = lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_poi_go_back)!! }
    val deleteButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_poi_delete)!! }


    /**
     * Offers every PointCategory except IMAGE and PAUSE, so neither can be chosen here. Save reads
     * the choice back through the adapter's poiTypes.
     */
    private val poiTypeAdapter = PoiTypeAdapter(PointCategory.values().filter { it != PointCategory.IMAGE && it != PointCategory.PAUSE }.toMutableList())
    @JvmField val mediaAdapter = PictureAdapter()

    /**
     * The adapter only receives urls, so this list is what save sends to the presenter.
     */
    @JvmField val mediaList = mutableListOf<Media>()


    override fun getLayoutId(): Int = R.layout.dialog_edit_poi

    override fun getViewModelClass(): KClass<PoiEditPresenter> = PoiEditPresenter::class

    override fun setupViews() {

        requireContext().setStatusBarPaddingTop(parentLayout.value)


        deleteButton.setOnClickListener {
            requireContext().hideKeyboard()
            withPresenter { deletePoi() }
        }

        goBackButton.value.setOnClickListener {
            requireContext().hideKeyboard()
            withPresenter { this@AlmeVelDialog.close() }
        }

        activityPager.value.adapter = poiTypeAdapter
        picturesPager.value.adapter = mediaAdapter

        // The picker may return several items; ImagePathsHandler puts them ahead of the others.
        mediaAdapter.onAddPictureClick = {
            requireContext().hideKeyboard()
            requireContext().hideKeyboard()
            showDialog(ImagePickerDialog::class, Bundle().apply { putBoolean("multiple_pick", true) }, ImagePathsHandler(this))
        }

        // Adapter positions run one ahead of mediaList indexes, so position 1 removes
        // mediaList[0].
        mediaAdapter.setOnRemovePictureClick { position ->
            mediaList.remove(mediaList[position - 1])
            mediaAdapter.setPictures(mediaList.map { it.url })
        }

        poiTypeAdapter.onPoiTypeClick = {
            poiTypeImage.value.setImageResource(it.getPinPoiType())
        }

        saveButton.value.setOnClickListener {
            requireContext().hideKeyboard()
            withPresenter {
                val name = nameEdit.value.text.toString()
                val description = descriptionEdit.value.text.toString()
                // Uses the first true selection. For example, selections [false, true, false]
                // picks poiTypes[1]. With no true entry the result is null, so OTHER is saved.
                val type = poiTypeAdapter.selections.run {
                    if (contains(true)) {
                        poiTypeAdapter.poiTypes[indexOf(true)]
                    } else {
                        null
                    }
                } ?: PointCategory.OTHER
                savePoi(name, description, type, mediaList)
            }
        }
    }

    override fun showPoi(poiType: PointCategory) {
        poiTypeAdapter.setPoiTypeSelected(poiType, true)
        poiTypeImage.value.setImageResource(poiType.getPinPoiType())
    }

    /**
     * Fills the description field, not the name.
     */
    override fun showTitle(description: String) {
        descriptionEdit.value.setText(Editable.Factory.getInstance().newEditable(description))
    }

    /**
     * Fills the name field.
     */
    override fun showSubtitle(name: String) {
        nameEdit.value.setText(Editable.Factory.getInstance().newEditable(name))
    }

    /**
     * When deleting, nothing is removed until the confirmation dialog returns "result" true. A
     * missing key counts as a cancel.
     */
    override fun finishWithResult(deleting: Boolean, bundle: Bundle) {
        if (deleting) {
            showDialog(ConfirmationDialog::class, Bundle().apply {
                putString("title", getString(R.string.delete_poit))
                putString("message", getString(R.string.sure_delete_poi))
            }) {
                if (it.getBoolean("result", false)) {
                    withPresenter { onDeleteConfirmed() }
                }
            }
        } else {
            putResult(bundle)
        }
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // Shows or hides the delete button, not the save button.
        if (enabled) deleteButton.visibility = View.VISIBLE else deleteButton.visibility = View.GONE
    }

    override fun showPois(images: List<Media>) {
        // Appends to what is already attached, so calling this twice adds the same media again.
        mediaList.addAll(images)
        mediaAdapter.setPictures(mediaList.map { it.url })
    }

    override fun setEditMode(value: Boolean) {
        // The progress bar is shown while edit mode is on.
        progressBar.value.visibility = if (value) View.VISIBLE else View.GONE
    }

}
