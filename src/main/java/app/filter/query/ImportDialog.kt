/*
 * Lists files for import after asking for storage permission, and lets the user pick one.
 * setupViews requests WRITE_EXTERNAL_STORAGE, and onRequestPermissionsResult starts
 * ImportLoadAction on the presenter only when every result is granted. The ImportView methods let
 * the presenter update the list, the two progress bars and the toasts. sendResult opens
 * EditRouteDialog with the given bundle and passes its result on.
 */
package app.filter.query

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.importer.ImportPresenter
import app.importer.ImportRouter
import app.importer.ImportView
import app.map.cluster.EmptyScreenView
import app.map.util.setStatusBarPaddingTop
import app.photos.list.PhotoListAdapter
import app.recording.BasePresenterFragment
import app.route.edit.EditRouteDialog
import com.jalbeto.android.R
import java.io.File
import kotlin.reflect.KClass

/**
 * Dialog to facilitate import of external files
 */
class ImportDialog :

    BasePresenterFragment<ImportPresenter>(),
    ImportView,
    ImportRouter {

    /**
     * Each view lookup runs once, on first access, and the !! throws if the id is missing from the
     * layout.
     */
    private val parentLayout: ConstraintLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.dialog_import_parent_layout)!!
    }
    private val goBackButton: ImageView by lazy {
        requireView().findViewById<ImageView>(R.id.dialog_import_go_back)!!
    }
    private val topProgressBar: ProgressBar by lazy {
        requireView().findViewById<ProgressBar>(R.id.dialog_import_progress_bar_top)!!
    }
    private val progressBar: ProgressBar by lazy {
        requireView().findViewById<ProgressBar>(R.id.dialog_import_progress_bar)!!
    }
    private val emptyLayout: RelativeLayout by lazy {
        requireView().findViewById<RelativeLayout>(R.id.dialog_import_relative_layout)!!
    }
    private val recyclerView: RecyclerView by lazy {
        requireView().findViewById<RecyclerView>(R.id.dialog_import_recycler_view)!!
    }
    private val adapter: PhotoListAdapter by lazy { PhotoListAdapter() }
    /**
     * Requests the write storage permission with the given request code. The answer arrives in
     * onRequestPermissionsResult, not as a return value.
     */
    private val requestPermissionLauncher: (Int) -> Unit = {
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), it)
    }

    override fun getViewModelClass(): KClass<ImportPresenter> {
        return ImportPresenter::class
    }

    override fun setupViews() {

        requireContext().setStatusBarPaddingTop(parentLayout)
        // This is asked on every setupViews call, and in this class loading starts only once the
        // permission result arrives.
        requestPermissionLauncher(1)

        progressBar.visibility = View.VISIBLE
        goBackButton.setOnClickListener { close() }

        recyclerView.adapter = adapter

        // Tapping a file hands a QueryFilterSetter built from that file to the presenter.
        adapter.onPhotoClick = { f ->
            withPresenter(QueryFilterSetter(f))
        }
    }

    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The central progress bar is hidden whatever isLoading is, and only the top bar follows the
     * flag.
     */
    override fun setLoading(isLoading: Boolean) {

        topProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        progressBar.visibility = View.GONE
    }

    override fun setBusy(isBusy: Boolean) {
        progressBar.visibility = if (isBusy) View.VISIBLE else View.GONE
    }

    /**
     * Each of these three methods shows a fixed string resource as a long toast.
     */
    override fun openFilePicker() {

        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.something_has_occurred),
            Toast.LENGTH_LONG,
        )
            .show()
    }

    override fun showError() {

        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.duplicated_strech),
            Toast.LENGTH_LONG,
        )
            .show()
    }

    override fun showSuccess() {

        Toast.makeText(
            requireContext(),
            requireContext().getString(R.string.format_not_supported),
            Toast.LENGTH_LONG,
        )
            .show()
    }

    /**
     * Replaces the list contents with filesPath and redraws it. For an empty list it hides the
     * list and adds an EmptyScreenView with the you_dont_have_gpx_files message to emptyLayout.
     */
    override fun addFiles(filesPath: List<File>) {

        adapter.photos.clear()
        adapter.photos.addAll(filesPath)
        adapter.notifyDataSetChanged()

        if (filesPath.isEmpty()) {

            recyclerView.visibility = View.GONE
            emptyLayout.visibility = View.VISIBLE
            emptyLayout.addView(
                EmptyScreenView(
                    requireContext(),
                    requireContext().getString(R.string.you_dont_have_gpx_files),
                ).apply {
                    id = R.id.import_dialog_screen_empty_screen
                },
            )
        } else {

            recyclerView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Loading starts only when no result is denied. An empty grantResults array (a cancelled
        // request) counts as a refusal.
        if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {

            withPresenter(ImportLoadAction)
        } else {

            // For each result, asks whether a rationale should be shown for the permission at that
            // result's first matching index. With one denied permission, true means the dialog
            // closes quietly. False, as after a permanent refusal or with an empty array, means it
            // closes and explains with a toast.
            val shouldShowId = grantResults.map { x -> shouldShowRequestPermissionRationale(permissions[grantResults.indexOf(x)]) }
            if (!shouldShowId.contains(true)) {

                close()
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.you_dont_have_import_permissions),
                    Toast.LENGTH_LONG,
                )
                    .show()
            } else {

                close()
            }
        }
    }

    override fun sendResult(bundle: Bundle) {
        // Opens EditRouteDialog with the bundle and passes whatever it returns to putResult, so
        // this dialog's result comes from the edit step.
        showDialog(EditRouteDialog::class, bundle) { putResult(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_import
    }
}
