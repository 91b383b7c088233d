/*
 * Edit screen for a route, used both to fill in a new route and to change an existing one. The
 * presenter pushes the current values into the view through the RouteEditView callbacks: name,
 * description, cover link, category, difficulty, privacy and photos. The screen holds the user's
 * choices in its adapters, in `photos` and in `coverPictureLink`. On save it reads all of them
 * back, writes them onto the presenter's route object and starts the presenter's create call, or
 * for an existing route its media and update calls.
 */
package app.route.edit

import android.os.Bundle
import android.text.Editable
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
import app.editroute.AddPoiErrorHandler
import app.editroute.CounterUpdateAction
import app.editroute.EditableToggleHandler
import app.editroute.HighlightAction
import app.editroute.ImagePoiFilter
import app.editroute.PoiToObservableMapper
import app.editroute.RouteBundleSender
import app.editroute.RouteEditPresenter
import app.editroute.RouteEditSubscriptionView
import app.editroute.RouteEditView
import app.map.util.getGlideRequestManager
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.model.ActivityType
import app.model.Difficulty
import app.model.PointCategory
import app.model.TrackStatus
import app.model2.Media
import app.model2.Poi
import app.recording.BasePresenterFragment
import app.route.edit.filter.RouteFilterOption
import app.ui.adapter.AreaCategoryAdapter
import app.ui.adapter.PictureAdapter
import app.ui.adapter.RouteOptionsAdapter
import app.ui.dialog.ConfirmationDialog
import app.imagepicker.dialog.ImagePickerDialog
import com.jalbeto.android.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date
import kotlin.reflect.KClass

class EditRouteDialog : BasePresenterFragment<RouteEditPresenter>(), RouteEditView,
	RouteEditSubscriptionView {
	
	
	/**
	 * Hides the keyboard, then passes PresenterCleanupAction to withPresenter, whose invoke calls
	 * refreshRoute on the presenter it receives; the method itself always returns true.
	 */
	override fun onBackPressed(): Boolean {
		requireContext().hideKeyboard()
		withPresenter(PresenterCleanupAction)
		return true
	}
	
	override fun getLayoutId(): Int = R.layout.dialog_edit_route
	
	override fun getViewModelClass(): KClass<RouteEditPresenter> = RouteEditPresenter::class
	
	/**
	 * Each view is looked up through requireView() on first access and then cached by lazy, so
	 * none of these may be touched before the fragment has a view.
	 */
	private val saveButton: Button by lazy { requireView().findViewById<Button>(R.id.dialog_edit_route_save)!! }
	private val deleteButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_route_delete)!! }
	private val goBackButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_route_go_back)!! }
	private val progressBar: ProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.dialog_edit_route_progressBar)!! }
	private val addCoverPicture: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_route_add_cover_picture)!! }
	private val coverPicture: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_route_cover_picture)!! }
	private val deleteCoverPictureView: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_edit_route_delete_cover_picture)!! }
	private val nameEditText: EditText by lazy { requireView().findViewById<EditText>(R.id.dialog_edit_route_name)!! }
	private val descriptionEditText: EditText by lazy { requireView().findViewById<EditText>(R.id.dialog_edit_route_description)!! }
	private val dialogTitle: TextView by lazy { requireView().findViewById<TextView>(R.id.dialog_edit_route_edit_route)!! }
	private val dialogParent: ConstraintLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_edit_route_parent_layout)!! }
	private val privacyFilterPager: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_route_privacy_pager)!! }
	private val activityFilterPager: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_route_activity_pager)!! }
	private val routeOptionsPager: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_route_difficulty_pager)!! }
	private val photosPager: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_edit_route_pictures_pager)!! }
	private val privacyFilterAdapter = RouteOptionsAdapter(listOf(RouteFilterOption.PRIVATE ,RouteFilterOption.PUBLIC,RouteFilterOption.PINNED))
	private val areaCategoryAdapter = AreaCategoryAdapter(ActivityType.values(),false)
	/**
	 * Each Difficulty name is mapped to the RouteFilterOption of the same name; valueOf throws
	 * IllegalArgumentException while the fragment is built if a Difficulty has no matching option.
	 */
	private val routeOptionsAdapter = RouteOptionsAdapter(Difficulty.values().map { RouteFilterOption.valueOf(it.name) })
	@JvmField val pictureAdapter = PictureAdapter()
	/**
	 * Working photo list for the route: the presenter appends to it, the remove handler shrinks
	 * it, and save compares the route's stored pictures against it.
	 */
	@JvmField val photos = ArrayList<Media>()
	/**
	 * Cover link sent on save; showTitle sets it and the delete-cover button clears it to null, so
	 * saving after a delete writes a null picture.
	 */
	private var coverPictureLink: String? = null
	
	override fun setupViews() {
		
		setStatusBarPaddingTop(requireContext(), dialogParent)
		
		privacyFilterPager.setAdapter(privacyFilterAdapter)
		
		activityFilterPager.setAdapter(areaCategoryAdapter)
		
		routeOptionsPager.setAdapter(routeOptionsAdapter)
		
		photosPager.setAdapter(pictureAdapter)
		
		pictureAdapter.setOnAddPictureClick {
			launchImagePicker(this, false)
		}
		
		// For example, a tap at adapter position 3 removes photos[2]; the adapter is then rebuilt
		// from the remaining URLs rather than patched.
		pictureAdapter.setOnRemovePictureClick { position ->
			// adapter positions are shifted by one relative to the photo list
			photos.remove(photos[position - 1])
			pictureAdapter.setPictures(photos.map { it.url })
		}
		
		privacyFilterAdapter.onItemClick { item, isChecked ->
			if (item == RouteFilterOption.PINNED && isChecked) {
				withPresenter(HighlightClickHandler.INSTANCE)
			}
		}
		
		saveButton.setOnClickListener {
			// Disabled so a second tap cannot start another save; it is turned back on only by
			// showEmptyState or showLoading.
			saveButton.isEnabled = false
			
			requireContext().hideKeyboard()
			presenter.let { presenter ->
				val name = nameEditText.text.toString()
				val description = descriptionEditText.text.toString()
				val picture = coverPictureLink
				
				val categorySelected = areaCategoryAdapter.getSelectedCategories().firstOrNull()
				// With no category selected, WALK is used; the selection's name must match an
				// ActivityType constant, otherwise valueOf throws.
				val category = ActivityType.valueOf(categorySelected?.name ?: ActivityType.WALK.name)
				
				val difficultySelected = routeOptionsAdapter.getSelectedOption()
				val difficulty = Difficulty.valueOf(difficultySelected?.name ?: Difficulty.MEDIUM.name)
				
				val privacyFilter = privacyFilterAdapter.getSelectedOption()
				// PINNED implies public: PINNED gives isPublic=true and isPinned=true, PUBLIC
				// gives true and false, and PRIVATE or no selection gives false and false.
				val isPublic = privacyFilter == RouteFilterOption.PUBLIC || privacyFilter == RouteFilterOption.PINNED
				val isPinned = privacyFilter == RouteFilterOption.PINNED
				
				// This is the same ArrayList instance as `photos`, not a copy.
				val photoList = photos
				
				val presenterData = presenter
				if (presenterData.isEmptyRoute) {
					
					val newRoute = presenterData.newRoute
					
					newRoute.name = name
					newRoute.description = description
					newRoute.picture = picture
					newRoute.category = category
					newRoute.difficulty = difficulty
					newRoute.isPublic = isPublic
					newRoute.isPinned = isPinned
					
					// New route: the values go onto presenter.newRoute and the photo list travels
					// with the create call; return@let leaves only this lambda.
					presenterData.createRoute(RouteBundleSender(presenterData, photoList))
					
					return@let
				} else {
					val route = presenterData.route
					
					// Read before it is overwritten, so CounterUpdateAction gets both the old and
					// the new pinned state.
					val wasPinned = route.isPinned
					route.name = name
					route.description = description
					route.picture = picture
					route.category = category
					route.difficulty = difficulty
					route.isPublic = isPublic
					route.isPinned = isPinned
					
					val complete = Completable.complete()
					
					// Photos without an id have not been stored yet; those added through the
					// picker in this session are expected to be among them.
					val newPhotos = photoList.filter { it.id == null }
					
					// All new photos go into one IMAGE Poi stamped with the current time at
					// 0.0/0.0. No new photos, or a route without an id, yields an
					// already-completed Completable.
					val insertNewPhotos = newPhotos.ifEmpty { null }?.let {
						val poi = Poi(
							null,
							null,
							TrackStatus.OK,
							PointCategory.IMAGE,
							Date(),
							0.0,
							0.0,
							null,
							null,
							null,
							it.toMutableList()
						)
						val routeId = route.id
						if (routeId != null) {
							presenterData.insertPoi(routeId.toLong(), poi)
								.ignoreElement()
								.onErrorResumeNext(AddPoiErrorHandler.INSTANCE)
						} else {
							complete
						}
					} ?: complete
					
					// For each stored poi, pictures no longer in the photo list are deleted by id,
					// and pictures without an id become no-ops. Deletes run merged within a poi,
					// and the pois run one after another.
					val removePhotos = route.pois.map { poi ->
						val pictures = poi.pictures
						pictures.filter { it !in photoList }
							.map { picture ->
								picture.id?.let {
									presenterData.deleteMedia(it.toLong())
								} ?: complete
							}
					}.map { Completable.merge(it) }.let { Completable.concat(it) }
					
					// Emits every poi that passes ImagePoiFilter and runs the Completable
					// PoiToObservableMapper produces for each.
					val deletePois = Flowable.fromIterable(route.pois)
						.filter(ImagePoiFilter.INSTANCE)
						.flatMapCompletable(PoiToObservableMapper(presenterData))
					
					// concatArray starts each step only after the previous one completes, and an
					// error ends the chain before the later steps run.
					presenterData.subscribeCompletable(
						Completable.concatArray(
							insertNewPhotos,
							removePhotos,
							deletePois
						)
					)
					
					// This update is subscribed separately from the photo chain above, so nothing
					// in this code makes it wait for that chain to finish.
					val editRoute = presenterData.updateRoute(route)
					
					presenterData.subscribeCompletable(
						editRoute,
						CounterUpdateAction(presenter, wasPinned, isPinned),
						HighlightAction(presenter),
						EditableToggleHandler(presenter)
					)
					
					
				}
				
			}
		}
		
		// The confirmation dialog reports back through a "result" boolean, and only a true result
		// reaches the presenter.
		deleteButton.setOnClickListener {
			requireContext().hideKeyboard()
			val bundle = Bundle()
			bundle.putString("title", getString(R.string.delete_route))
			bundle.putString("message", getString(R.string.sure_delete_route))
			
			showDialog(ConfirmationDialog::class, bundle) {
				val result = it.getBoolean("result", false)
				if (result) {
					withPresenter(RouteLoader.INSTANCE)
				}
			}
		}
		
		goBackButton.setOnClickListener {
			requireContext().hideKeyboard()
			withPresenter(ReloadHandler.INSTANCE)
		}
		
		addCoverPicture.setOnClickListener {
			requireContext().hideKeyboard()
			launchImagePicker(this, true)
		}
		
		// Switches the cover area back to the "add" state locally; nothing is sent to the
		// presenter until save.
		deleteCoverPictureView.setOnClickListener {
			coverPicture.visibility = View.GONE
			deleteCoverPictureView.visibility = View.GONE
			addCoverPicture.visibility = View.VISIBLE
			coverPictureLink = null
		}
		
	}
	
	/**
	 * Changes the screen to its post-save look: new background, the delete action shown, back
	 * hidden and the title replaced.
	 */
	override fun finishEditing() {
		dialogParent.background = requireContext().getDrawable(R.drawable.login_background)
		deleteButton.visibility = View.VISIBLE
		goBackButton.visibility = View.GONE
		dialogTitle.text = requireContext().getString(R.string.save_route)
	}
	
	/**
	 * Shows a generic error toast and re-enables save so the user can retry after a failed
	 * attempt.
	 */
	override fun showEmptyState() {
		Toast.makeText(requireContext(), requireContext().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
		saveButton.isEnabled = true
	}
	
	/**
	 * Receives the cover link, remembers it for save, loads it center-cropped with rounded corners
	 * and swaps the add button for the image and its delete button.
	 */
	override fun showTitle(coverPicture: String) {
		coverPictureLink = coverPicture
		getGlideRequestManager(requireContext())
			.asDrawable()
			.load(coverPicture)
			.apply(RequestOptions().transform(CenterCrop(), RoundedCorners(requireContext().resources.getDimensionPixelSize(R.dimen.round_corner))))
			.into(this.coverPicture)

		this.coverPicture.visibility = View.VISIBLE
		deleteCoverPictureView.visibility = View.VISIBLE
		addCoverPicture.visibility = View.GONE
	}
	
	/**
	 * Asks for confirmation with the pinned-route title and the maximum-pinned message; only on a
	 * true result is the given bundle passed on to open SubscriptionsFragment.
	 */
	override fun openRouteSummary(bundle: Bundle) {
		val dialogData = Bundle().apply{
			putString("title", getString(R.string.pinned_route))
			putString("message", getString(R.string.reached_max_pinned))
		}
		showDialog(ConfirmationDialog::class, dialogData) {
			val result = it.getBoolean("result", false)
			if (result) {
				showPublisherSubscription(bundle)
			}
		}
	}
	
	/**
	 * true shows the progress bar and false hides it; the bar is the only thing changed.
	 */
	override fun setEditable(isEditable: Boolean) {
		if (isEditable) {
			progressBar.visibility = View.VISIBLE
		} else {
			progressBar.visibility = View.GONE
		}
	}
	
	/**
	 * Same effect as showEmptyState: error toast and save re-enabled.
	 */
	override fun showLoading() {
		Toast.makeText(requireContext(), requireContext().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
		saveButton.isEnabled = true
	}
	
	override fun showFilterOptions(eCategory: ActivityType) {
		// UNKNOWN leaves every category unchecked, so saving without a choice falls back to WALK.
		if (eCategory != ActivityType.UNKNOWN) {
			areaCategoryAdapter.setCategoryChecked(eCategory, true)
		}
	}
	
	override fun showPublisherSubscription(bundle: Bundle) {
		openScreen(SubscriptionsFragment::class, bundle)
	}
	
	override fun showRouteDetails(difficulty: Difficulty) {
		val difficultyFilter = RouteFilterOption.valueOf(difficulty.name)
		routeOptionsAdapter.setOptionChecked(difficultyFilter, true)
	}
	
	/**
	 * Appends rather than replaces, so each call adds to the photos already listed.
	 */
	override fun showPoints(images: MutableList<Media>) {
		photos.addAll(images)
		pictureAdapter.setPictures(photos.map { it.url })
	}
	
	override fun showZoomLevel(privacy: Int) {
		// Maps the presenter's numeric privacy to an option, e.g. 2 checks PINNED; any value
		// outside 0..2, such as 5, checks PUBLIC.
		val filter = when (privacy) {
			0 -> RouteFilterOption.PRIVATE
			1 -> RouteFilterOption.PUBLIC
			2 -> RouteFilterOption.PINNED
			else -> RouteFilterOption.PUBLIC
		}
		privacyFilterAdapter.setOptionChecked(filter, true)
	}
	
	/**
	 * Fills the description field with the given text.
	 */
	override fun showError(description: String) {
		descriptionEditText.text = Editable.Factory.getInstance().newEditable(description)
	}
	
	/**
	 * Fills the name field with the given text.
	 */
	override fun showMessage(name: String) {
		nameEditText.text = Editable.Factory.getInstance().newEditable(name)
	}
	
	/**
	 * Only makes the delete button visible.
	 */
	override fun hideKeyboard() {
		deleteButton.visibility = View.VISIBLE
	}
	
	companion object {
		const val DEFAULT_INDEX = 0
	}
	
	private object PresenterCleanupAction : (RouteEditPresenter) -> Unit {
		override fun invoke(routeEditPresenter: RouteEditPresenter) {
			routeEditPresenter.refreshRoute()
		}
	}
	
	/**
	 * The cover picker allows one image and the photo picker allows several; ImagePathsHandler
	 * gets the same flag to decide where the chosen paths go.
	 */
	private fun launchImagePicker(
		dialog: EditRouteDialog, isCoverPicture: Boolean,
	) {
		dialog.requireContext().hideKeyboard()
		dialog.showDialog(
			ImagePickerDialog::class,
			Bundle().apply {
				putBoolean("multiple_pick", !isCoverPicture)
			},
			ImagePathsHandler(dialog, isCoverPicture)
		)
	}
	
}
