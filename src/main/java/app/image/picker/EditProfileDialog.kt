package app.image.picker

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.util.getGlideRequestManager
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.profile.edit.EditProfilePresenter
import app.profile.edit.EditProfileView
import app.profile.edit.EditProfileModel
import app.recording.BasePresenterFragment
import app.imagepicker.dialog.ImagePickerDialog
import app.ui.watchers.TextChangeWatcher

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R

import kotlin.reflect.KClass

class EditProfileDialog : BasePresenterFragment<EditProfilePresenter>(), EditProfileView, EditProfileModel {

    /** Where the user enters his last name */
    private val lastNameEditText: EditText by lazy { requireView().findViewById(R.id.dialog_edit_profile_last_name) }

    /** Where the user enters his first name */
    private val firstNameEditText: EditText by lazy { requireView().findViewById(R.id.dialog_edit_profile_name) }

    /** Error message to tell the user that the name is invalid */
    private val firstNameErrorView: TextView by lazy { requireView().findViewById(R.id.dialog_edit_profile_error_name) }

    /** Error message to tell the user that the last name is invalid */
    private val lastNameErrorView: TextView by lazy { requireView().findViewById(R.id.dialog_edit_profile_error_surname) }

    /** Parent layout for the edit profile dialog, used to add padding for status bar */
    private val parentLayout: ConstraintLayout by lazy { requireView().findViewById(R.id.dialog_edit_profile_parent_layout) }

    /** Where the profile picture is displayed */
    private val profilePictureImageView: ImageView by lazy { requireView().findViewById(R.id.dialog_edit_profile_cover_picture) }

    /** Delete cover picture button that allows the user to delete the cover picture he uploaded */
    private val deleteCoverPictureButton: ImageView by lazy { requireView().findViewById(R.id.dialog_edit_profile_delete_cover_picture) }

    /** Add cover picture button that allows the user to add a cover picture to his profile */
    private val addCoverPictureButton: ImageView by lazy { requireView().findViewById(R.id.dialog_edit_profile_add_cover_picture) }

    /** Progress bar that is displayed while loading */
    private val progressBar: ProgressBar by lazy { requireView().findViewById(R.id.dialog_edit_profile_progress_bar) }

    /** Save button that is clicked to save the new profile */
    private val saveButton: Button by lazy { requireView().findViewById(R.id.dialog_edit_profile_save) }

    /** Go back button that closes the dialog when clicked */
    private val goBackButton: ImageView by lazy { requireView().findViewById(R.id.dialog_edit_profile_go_back) }

    /** The picture URL of the cover picture picked by the user */
    private var profilePictureUrl: String? = null

    /** Whether each of the two name fields currently has an error */
    private val fieldValidity = mutableListOf(true, true)

    /** Initialize click listeners and set initial state */
    override fun setupViews() {
        // Handle status bar padding
        setStatusBarPaddingTop(context, parentLayout)

        // The keyboard is hidden on every click, even when saving is skipped.
        saveButton.setOnClickListener {
            context.hideKeyboard()
            // Both flags start true, so saving needs each name field's watcher to run and clear
            // its flag first. This happens either from typing or from setFirstName/setLastName.
            if (fieldValidity.indexOf(true) == -1) {
                saveProfile()
            }
        }

        goBackButton.setOnClickListener {
            context.hideKeyboard()
            close()
        }

        // Add listeners to the cover picture buttons
        addCoverPictureButton.setOnClickListener {
            // Hide keyboard before opening picture picker
            context.hideKeyboard()
            context.hideKeyboard()

            openImagePicker()
        }

        // Deleting only resets the local state. The next save sends a null picture URL.
        deleteCoverPictureButton.setOnClickListener {
            // Hide the profile picture ImageView, allow the user to add a profile picture instead
            profilePictureImageView.visibility = View.GONE
            deleteCoverPictureButton.visibility = View.GONE
            addCoverPictureButton.visibility = View.VISIBLE
            // Clearing the URL here is what makes the deletion reach the saved profile.
            profilePictureUrl = null
        }

        // This watcher owns flag index 0. An empty text sets it, and any text clears it.
        lastNameEditText.addTextChangedListener(TextChangeWatcher {
            // Validate the last name
            if (lastNameEditText.text.toString() == "") {
                // Show empty error
                val error = context.getString(R.string.empty_field)
                showFieldError("first_name", error)
                updateFieldValidity(0, true)
            } else {
                hideFieldError("first_name")
                updateFieldValidity(0, false)
            }
        })

        // This watcher owns flag index 1, under the same empty/non-empty rule.
        firstNameEditText.addTextChangedListener(TextChangeWatcher {
            // Validate the first name
            if (firstNameEditText.text.toString() == "") {
                // Show empty error
                val error = context.getString(R.string.empty_field)
                showFieldError("last_name", error)
                updateFieldValidity(1, true)
            } else {
                hideFieldError("last_name")
                updateFieldValidity(1, false)
            }
        })
    }

    /** Store whether the field at the given index has an error */
    private fun updateFieldValidity(fieldIndex: Int, valid: Boolean) {
        // A true entry means the field has an error. The button state is recomputed from both
        // flags on every change.
        fieldValidity[fieldIndex] = valid

        // Enable saving only when no field has an error
        saveButton.isEnabled = this.fieldValidity.contains(true).not()
    }

    /**
     * Save the user profile
     * */
    private fun saveProfile() {
        withPresenter {
            // The names and URL are read when the block runs, so the latest text and picture are
            // sent. The URL may be null.
            saveProfile(firstNameEditText.text.toString(), lastNameEditText.text.toString(),
                    profilePictureUrl)
        }
    }

    /**
     * Open the image picker dialog to allow the user to choose a profile picture
     * */
    private fun openImagePicker() {
        showDialog(ImagePickerDialog::class, Bundle(), ImagePathHandler(this)::invoke)
    }

    /**
     * Set the selected profile picture URL and display the picture
     *
     * @param profilePictureUrl the URL of the picked picture
     * */
    override fun setNickname(profilePictureUrl: String) {
        // The URL is stored before the image loads, so it is saved even if the preview fails to
        // display.
        this.profilePictureUrl = profilePictureUrl
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bounds.
        // The radius comes from a dimension resource in pixels.
        getGlideRequestManager(context)
                .asDrawable()
                .load(profilePictureUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))))
                .into(profilePictureImageView)

        // Show image view and delete button
        profilePictureImageView.visibility = View.VISIBLE
        // While a picture is set, the delete button replaces the add button. Only one of them is
        // visible at a time.
        deleteCoverPictureButton.visibility = View.VISIBLE
        addCoverPictureButton.visibility = View.GONE
    }

    /**
     * Set the last name
     * @param lastName The saved last name of the user
     */
    override fun setLastName(lastName: String) {
        // Assigning the text fires the field's watcher. Loading saved names therefore clears their
        // error flags and can enable saving.
        lastNameEditText.text = Editable.Factory.getInstance().newEditable(lastName)
    }

    /**
     * Set the first name
     * @param firstName The saved first name of the user
     */
    override fun setFirstName(firstName: String) {
        firstNameEditText.text = Editable.Factory.getInstance().newEditable(firstName)
    }

    private fun showFieldError(field: String, error: String) {
        // Highlight the edit text and show the error view
        val editText = getEditTextForField(field)
        val errorView = getErrorViewForField(field)
        errorView.visibility = View.VISIBLE
        errorView.text = error
        if (field != "detail") editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.edit_form, DEFAULT_INDEX, R.drawable.error, DEFAULT_INDEX)

    }

    private fun hideFieldError(field: String) {
        // Hide the error and reset the edit text
        val editText = getEditTextForField(field)
        getErrorViewForField(field).visibility = View.INVISIBLE
        if (field != "detail") editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.edit_form, DEFAULT_INDEX, R.drawable.tick, DEFAULT_INDEX)
    }

    private fun getEditTextForField(field: String): EditText {
        return if (field == "first_name") lastNameEditText else firstNameEditText
    }

    private fun getErrorViewForField(field: String): TextView {
        return if (field == "first_name") lastNameErrorView else firstNameErrorView
    }

    /**
     * Show or hide the progress bar
     * @param isLoading whether the progress bar is shown
     */
    override fun setLoading(isLoading: Boolean) {
        // GONE removes the bar from layout, unlike the INVISIBLE used by the forgot-password
        // dialog.
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_edit_profile

    override fun getViewModelClass(): KClass<EditProfilePresenter> = EditProfilePresenter::class
}

/** Start index to get compound drawables at all positions*/
private const val DEFAULT_INDEX = 0
