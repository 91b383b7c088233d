/*
 * Inflates a two-line row into itself. setInfo shows a file's name without its extension above its
 * folder relative to external storage.
 */
package app.ui.pathview

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jalbeto.android.R
import java.io.File

/**
 * Row showing a file's name and its folder relative to external storage
 */
class PathItemView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, null) {

    private val row1: TextView by lazy { findViewById<TextView>(R.id.detail_item_path_row1) }
    private val row2: TextView by lazy { findViewById<TextView>(R.id.detail_item_path_row2) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_path, this, true)
    }

    fun setInfo(file: File) {

        // substringBeforeLast keeps everything before the last dot, or the whole name if there is
        // none, so "run.gpx" gives "run" and "notes" stays "notes".
        row1.text = file.name.substringBeforeLast(".", file.name)
        val path = file.path.replace(Environment.getExternalStorageDirectory().path + "/", "")

        if (path != file.name) {

            // For a file at Tracks/run.gpx under external storage, path is "Tracks/run.gpx" and
            // row2 shows "Tracks". A file directly under the root leaves row2 empty.
            row2.text = path.replace("/" + file.name, "")

        } else {

            row2.text = ""
        }


    }
}
