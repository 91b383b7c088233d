/*
 * Shows a dialog that lets the user add a picture from the camera or the gallery, and returns
 * paths to downscaled, upright JPEG copies of the chosen images. A button click asks for a
 * permission under request code 0 (camera) or 1 (gallery). onRequestPermissionsResult then starts
 * the capture or pick activity under the same code. onActivityResult copies each returned image
 * into the cache and runs it through saveScaledImage. The paths go out through putResult.
 * pendingPhotoFile carries the capture target from the first callback to the second.
 * allowMultiple, set by setMultiplePick, shapes both the gallery intent and how its result is
 * read.
 */
package app.imagepicker.dialog

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import app.storage.StoragePaths
import app.mvp.Presenter
import app.gallery.GalleryPresenter
import app.gallery.GalleryView
import app.recording.BasePresenterFragment

import com.jalbeto.android.R

import cc.privilix.inject

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.max
import kotlin.reflect.KClass

class ImagePickerDialog :
    BasePresenterFragment<GalleryPresenter>(),
    GalleryView, Presenter {

    /**
     * Each view is looked up once, on first access, and then cached by lazy.
     */
    private val titleView: TextView by lazy { findView(R.id.dialog_confirmation_title) as TextView }
    private val messageView: TextView by lazy { findView(R.id.dialog_confirmation_message) as TextView }
    val cameraButton: TextView by lazy { findView(R.id.dialog_confirmation_opt1) as TextView }
    private val galleryButton: TextView by lazy { findView(R.id.dialog_confirmation_opt2) as TextView }
    private val cancelButton: TextView by lazy { findView(R.id.dialog_confirmation_cancel) as TextView }
    private val contentLayout: ConstraintLayout by lazy {
        findView(R.id.dialog_confirmation_constraint_layout) as ConstraintLayout
    }
    /**
     * The file the camera app writes into; it is created just before the capture intent is sent
     * and read back, or deleted, in onActivityResult for code 0.
     */
    private var pendingPhotoFile: File? = null
    /**
     * Set when a capture or pick returns OK, so an empty result can be told apart from a plain
     * cancel and the load error toast is shown only then.
     */
    private var photoCaptured = false
    /**
     * Read both when building the gallery intent and when unpacking its result, so it should stay
     * the same while a pick is in progress.
     */
    private var allowMultiple = false

    private val fileStorage: StoragePaths = inject()

    override fun getViewModelClass(): KClass<GalleryPresenter> = GalleryPresenter::class

    override fun setupViews() {
        // The camera option is hidden when the device reports no camera of any kind.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            cameraButton.visibility = View.GONE
        }

        // Neither option starts its flow here; the flow begins in onRequestPermissionsResult once
        // the permission answer arrives for code 0 or 1.
        cameraButton.setOnClickListener {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                0
            )
        }
        galleryButton.setOnClickListener {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
        }
        cancelButton.text = context.getString(android.R.string.cancel)
        cancelButton.setOnClickListener { close() }
        // Tapping the area around the options dismisses the dialog the same way Cancel does.
        contentLayout.setOnClickListener { close() }
        titleView.text = context.getString(R.string.add_picture)
        cameraButton.text = context.getString(R.string.camera)
        galleryButton.text = context.getString(R.string.gallery)
        messageView.visibility = View.GONE
    }

    override fun getLayoutId() = R.layout.dialog_confirmation

    override fun setMultiplePick(multiple: Boolean) {
        allowMultiple = multiple
    }

    /**
     * Returns a new bitmap rotated by the matrix with filtering on; for 90 or 270 degrees the
     * width and height swap.
     */
    fun rotateBitmap(bitmap: Bitmap, degree: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degree)
        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * Decodes the image at imagePath at a reduced size and turns it upright from its EXIF
     * orientation. It writes the result to destPath as a quality 100 JPEG and returns true. It
     * returns false when decoding yields no bitmap.
     */
    fun saveScaledImage(imagePath: String, destPath: String): Boolean {
        val imageFile = File(imagePath)
        val exif = ExifInterface(imagePath)
        // Only the 90, 180 and 270 rotations are applied below; every other orientation value,
        // mirrored ones included, leaves the pixels as decoded.
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        // This pass only reads outWidth and outHeight; no pixels are allocated.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, options)
        val scaleX = options.outWidth / 1024f
        val scaleY = options.outHeight / 1024f
        // The factor is the ceiling of the larger side over 1024. A 4000x3000 image gives 3.9 and
        // 2.9, so the factor is 4 and the decode is about 1000x750. Images within 1024 px, or
        // bounds that could not be read, get 1.
        val scaleFactor = Math.ceil(max(scaleX, scaleY).toDouble()).takeIf { it > 1 }?.toInt() ?: 1
        FileInputStream(imageFile).use { BitmapFactory.decodeStream(
            it, null,
            BitmapFactory.Options().apply { inSampleSize = scaleFactor }
        ) }?.let { originalBitmap ->
            val rotatedBitmap = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(originalBitmap, 90F)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(originalBitmap, 180F)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(originalBitmap, 270F)
                else -> originalBitmap
            }
            // destPath is overwritten, and the return inside let exits saveScaledImage itself.
            FileOutputStream(destPath).use { outputStream ->
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Request code 0 is the camera flow and 1 the gallery flow. The same codes are reused
            // for startActivityForResult and matched in onActivityResult. An empty grantResults
            // (a cancelled request) takes the refused branch.
            0 -> if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                // The file name is JPEG_ plus the local time to the second. createTempFile inserts
                // a unique part before .jpg, so two shots in the same second get different files.
                val timeStamp = SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.getDefault()
                ).format(
                    Date()
                )
                val imageFileName = "JPEG_" + timeStamp + "_"
                val storageDir = File(
                    fileStorage.externalDir,
                    "Acme Media"
                )
                storageDir.mkdirs()
                pendingPhotoFile = File.createTempFile(
                    imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir      /* directory */
                )
                // When no app can handle the capture intent, nothing is launched and the dialog
                // stays open.
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                    takePictureIntent.resolveActivity(context.packageManager)?.also {
                        pendingPhotoFile?.also {
                            // The camera app gets a FileProvider content uri rather than a file
                            // path. The authority must match a provider declared for this package.
                            val photoURI: Uri = FileProvider.getUriForFile(
                                context, "${context.packageName}.fileprovider", it
                            )
                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                            startActivityForResult(takePictureIntent, 0)
                        }
                    }
                }
            } else {
                // If no refused permission may show a rationale, typically after the user chose
                // not to be asked again, the dialog closes with a toast; otherwise it just closes.
                val shouldShowRationale = grantResults.map { permissions[grantResults.indexOf(it)] }
                    .map { shouldShowRequestPermissionRationale(it) }
                if (!shouldShowRationale.contains(true)) {
                    close()
                    Toast.makeText(
                        context, context.getString(
                            R.string.you_dont_have_camera_permissions
                        ), Toast.LENGTH_LONG
                    ).show()
                } else close()
            }
            // Opens the image picker over external storage, allowing several images only when
            // allowMultiple is set.
            1 -> if (grantResults.isNotEmpty() && !grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ).apply {
                    if (allowMultiple) {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    }
                    this.type = "image/*"
                }
                startActivityForResult(intent, 1)
            } else {
                // This branch mirrors the camera refusal and reuses its message.
                val shouldShowRationale = grantResults.map { permissions[grantResults.indexOf(it)] }
                    .map { shouldShowRequestPermissionRationale(it) }.any { it }
                if (!shouldShowRationale) {
                    close()
                    Toast.makeText(
                        context, context.getString(
                            R.string.you_dont_have_camera_permissions
                        ), Toast.LENGTH_LONG
                    ).show()
                } else {
                    close()
                }
            }
        }
    }

    /**
     * Copies the bytes behind the uri into a new file in the app cache and returns it. It returns
     * null when no file descriptor can be opened.
     */
    fun copyUriToCache(uri: Uri): File? {
        val parcelDescriptor = context.contentResolver.openFileDescriptor(
            uri, "r", null
        )
        val fileDescriptor = parcelDescriptor?.fileDescriptor
        var file: File? = null
        if (fileDescriptor != null) {
            val inputStream = FileInputStream(fileDescriptor)
            val cacheDir = context.cacheDir
            // The name comes from the current time in milliseconds.
            val fileName = "img_" + Date().time
            file = File(cacheDir, fileName)
            FileOutputStream(file).use {
                inputStream.copyTo(it)
            }
            inputStream.close()
        }
        parcelDescriptor?.close()
        return file
    }

    /**
     * Creates an empty, uniquely named .jpg in the cache directory that StoragePaths provides,
     * ready to receive a scaled image.
     */
    fun createTempImageFile(): File {
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss", Locale.getDefault()
        ).format(
            Date()
        )
        val imageFileName = "JPEG_" + timeStamp + "_"
        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            fileStorage.ensureCacheDir()      /* directory */
        )
    }

    // Resolves a content or file uri to a path on the file system
    fun getRealPath(context: Context, uri: Uri): String? {
        // A uri without a scheme throws here rather than returning null.
        val scheme = uri.scheme!!
        return if ("content".equals(scheme, ignoreCase = true)) {
            val projection = arrayOf("_data")
            try {
                // Reads the _data column; a failed query, a missing column or an empty cursor all
                // give null.
                val cursor = context.contentResolver.query(uri, projection, null, null, null)!!
                val columnIndex = cursor.getColumnIndexOrThrow("_data")
                if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
            } catch (e: Exception) {
                null
            }
        } else if ("file".equals(uri.scheme!!, ignoreCase = true)) {
            uri.path
        } else {
            null
        }
    }

    /**
     * Turns the camera or gallery result into a list of scaled image paths. Any image that cannot
     * be copied or scaled is skipped, and the list is always posted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val selectedImagePaths = arrayListOf<String>()
        when (requestCode) {
            0 -> if (resultCode == Activity.RESULT_OK) {
                photoCaptured = true
                // The camera output is first copied to the cache, then scaled into this fresh temp
                // file, whose path is returned.
                val scaledImageFile = createTempImageFile()
                pendingPhotoFile?.let { originalImageFile ->
                    val originalImageFileUri = originalImageFile.toUri()
                    val cameraImageFile = copyUriToCache(originalImageFileUri)
                    if (cameraImageFile != null) {
                        if (saveScaledImage(cameraImageFile.path, scaledImageFile.path)) {
                            selectedImagePaths.add(scaledImageFile.path)
                        }
                    }
                }
            } else {
                // A cancelled or failed capture leaves the target file unused, so it is removed.
                pendingPhotoFile?.delete()
            }
            1 -> if (resultCode == Activity.RESULT_OK) {
                photoCaptured = true
                data?.let { intent ->
                    if (allowMultiple) {
                        // data is read when clipData is absent, so a single pick still works when
                        // multiple selection was requested.
                        intent.clipData?.let { clipData ->
                            for (i in 0 until clipData.itemCount) {
                                // Each clip item is copied and scaled on its own, so one failing
                                // image does not stop the others from being added.
                                val imageData = clipData.getItemAt(i).uri
                                copyUriToCache(imageData)?.let { imageFile ->
                                    getRealPath(context, imageFile.toUri())
                                        ?.let { originalImagePath ->
                                            createTempImageFile()?.let { file ->
                                                if (saveScaledImage(
                                                        originalImagePath, file.path
                                                    )
                                                ) {
                                                    selectedImagePaths.add(file.path)
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    }

                    // When clipData was present with multiple selection, its items were already
                    // handled above, so data is skipped to avoid adding the first image twice.
                    intent.data?.takeIf { !allowMultiple || intent.clipData == null }?.let { imageData ->
                        copyUriToCache(imageData)?.let { imageFile ->
                            getRealPath(context, imageFile.toUri())?.let { originalImagePath ->
                                createTempImageFile()?.let { file ->
                                    if (saveScaledImage(
                                            originalImagePath, file.path
                                        )
                                    ) {
                                        selectedImagePaths.add(file.path)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The base class sees the result only after the paths have been collected.
        super.onActivityResult(requestCode, resultCode, data)
        // The error toast appears only when an OK result produced no usable image.
        if (selectedImagePaths.isEmpty() && photoCaptured) {
            Toast.makeText(
                context, context.getString(
                    R.string.could_not_load_your_picture
                ), Toast.LENGTH_LONG
            ).show()
        }
        // The bundle is posted even when the list is empty, so a cancel still returns an empty
        // image_path list.
        Bundle().also {
            it.putStringArrayList(
                "image_path", selectedImagePaths
            )
            putResult(it)
        }
    }

    override fun onViewDestroyed() {
    }

}
