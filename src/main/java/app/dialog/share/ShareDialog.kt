/*
 * Presents sharing choices for a URL: a QR code of the URL, a grid of apps that accept plain-text
 * ACTION_SEND, and an export action that saves the route and opens the result. The presenter
 * (ShareScreen) drives it through ShareView callbacks. setTitle stores a prefix, setUrl builds the
 * shared text, fills the app grid and draws the QR code, and shareFile opens the saved file.
 * setupViews must run before setUrl, because it gives shareIntent the action and type that the
 * lazy resolvedActivities query uses on first access. Export first asks for WRITE_EXTERNAL_STORAGE
 * and calls saveRoute only when it is granted; a tap on the root layout closes the dialog.
 */
package app.dialog.share

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidmads.library.qrgenearator.QRGEncoder
import app.cache.actions.SubscriptionsFragment
import app.map.util.setStatusBarPaddingTop
import app.mvp.share.ShareScreen
import app.mvp.share.ShareView
import app.mvp.share.SharePresenter
import app.recording.BasePresenterFragment
import app.share.picker.ShareTargetAdapter
import com.google.zxing.WriterException
import com.jalbeto.android.R
import java.io.File
import kotlin.reflect.KClass

class ShareDialog : BasePresenterFragment<ShareScreen>(), ShareView, SharePresenter {



    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.dialog_share_progress_bar) }
    private val parentLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_share_parent_layout) }
    private val qrImage by lazy { requireView().findViewById<ImageView>(R.id.dialog_share_qr_image) }
    private val recyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.dialog_share_recycler_view) }
    private val exportText by lazy { requireView().findViewById<TextView>(R.id.dialog_share_export) }



    /**
     * Shared by the app grid and the activity query: setupViews sets its action and type, setUrl
     * its text, and each item click its target package before starting it.
     */
    private val shareIntent: Intent by lazy { Intent() }
    /**
     * Queried once, on first access in setUrl, and then reused for every later setUrl call;
     * DEFAULT_FLAGS of 0 passes no PackageManager match flags.
     */
    private val resolvedActivities: List<ResolveInfo> by lazy {
        requireContext()
            .packageManager
            .queryIntentActivities(shareIntent, DEFAULT_FLAGS)
    }
    private val adapter: ShareTargetAdapter by lazy { ShareTargetAdapter() }
    private val requestStoragePermission = { requestCode: Int ->
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            requestCode
        )
    }
    private var url:String = ""
    private var qrCode: QRGEncoder? = null

    companion object {
        private const val DEFAULT_FLAGS = 0
    }

    override fun prepareShare(bundle: Bundle) {
        openScreen(SubscriptionsFragment::class, bundle)
    }

    override fun finish() {
        Toast.makeText(requireContext(), requireContext().getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    // Opens the folder holding the file, or the file itself when nothing can show the folder
    override fun shareFile(file: File) {
        // The authority must match a FileProvider declared for the app, and getUriForFile throws
        // IllegalArgumentException for a path outside its configured roots; the resolved type may
        // be null.
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file.parentFile)
        val type: String? = requireContext().contentResolver.getType(uri)

        Intent().apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, type)

            if (resolveActivity(requireContext().packageManager) != null) {
                startActivity(this)
            } else {
                // This shadows the folder URI. The same intent is reused with the file's own URI
                // and type, and if this does not resolve either, nothing is started.
                val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
                setDataAndType(uri, requireContext().contentResolver.getType(uri))
                if (resolveActivity(requireContext().packageManager) != null) {
                    startActivity(this)
                }
            }
        }
    }

    override fun setShareEnabled(enabled: Boolean) {
        exportText.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setTitle(url: String) {
        this.url = url
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            onStoragePermissionAllowed()
        } else {
            // doNotAsk is true when no looked-up permission returns true from
            // shouldShowRequestPermissionRationale; both branches close, and only that case adds
            // the toast.
            val doNotAsk = grantResults.map { shouldShowRequestPermissionRationale(permissions[grantResults.indexOf(it)]) }.contains(true).not()
            if (doNotAsk) {
                close()
                Toast.makeText(requireContext(), requireContext().getString(R.string.you_dont_have_export_permissions), Toast.LENGTH_LONG).show()
            }
            else {
               close()
            }
        }
    }

    private fun onStoragePermissionAllowed() {
        withPresenter { saveRoute() }
    }

    override fun getViewModelClass(): KClass<ShareScreen> {
        return ShareScreen::class
    }

    override fun setupViews() {
        setStatusBarPaddingTop(requireContext(), parentLayout)

        parentLayout.setOnClickListener {
            close()
        }

        shareIntent.apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        recyclerView.adapter = adapter
        adapter.itemClickHandler = { resolveInfo ->
            shareIntent.apply {
                `package` = resolveInfo.activityInfo.packageName }
            startActivity(shareIntent)
        }

        val displayMetrics = resources.displayMetrics
        val dpWidth = displayMetrics.run { widthPixels / density }

        val itemWidthDp = 90f

        // Rounds the number of 90dp columns to the nearest whole: a 360dp wide screen gives 360/90
        // + 0.5 = 4.5, so 4 columns, and 420dp gives 4.67 + 0.5 = 5.17, so 5.
        val spanCount = (dpWidth / itemWidthDp + 0.5).toInt()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount)

        exportText.setOnClickListener {
            requestStoragePermission(1)
        }

    }

    override fun setUrl(newUrl: String) {
        progressBar.visibility = View.INVISIBLE

        // With setTitle("Trail") and newUrl "u", the text becomes "Trail | <app name>: u"; with no
        // title set it is "<app name>: u".
        var url = "${requireContext().getString(R.string.app_name)}: $newUrl"

        if (this.url != "") {
            url = "${this.url} | $url"
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        // The list is cleared before refilling, so repeated setUrl calls do not duplicate apps.
        adapter.items.clear()
        adapter.items.addAll(resolvedActivities)
        adapter.notifyDataSetChanged()


        val manager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = manager.defaultDisplay
        val point = Point()
        display.getSize(point)
        val width = point.x
        val height = point.y
        // The QR code takes three quarters of the smaller screen side
        var smallerDimension = if (width>height){height} else {width}
        // Integer math: a 1080 by 1920 screen gives 1080*3/4 = 810 pixels for the QR side.
        smallerDimension = smallerDimension*3/4

        // The encoder gets the raw newUrl, not the prefixed share text; if encoding throws
        // WriterException, the image is left unchanged.
        qrCode = QRGEncoder(newUrl, null, "TEXT_TYPE", smallerDimension)

        try {
            val qr = qrCode!!.encodeAsBitmap()
            qrImage.setImageBitmap(qr)
        } catch (e: WriterException) {

        }



    }

    override fun onViewDestroyed() {

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
