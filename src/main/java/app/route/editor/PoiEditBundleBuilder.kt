/*
 * Builds the Bundle for the next screen from the RecordPresenter's placeholder and media, then
 * hands it to showStatus.
 */
package app.route.editor

import android.os.Bundle
import app.model2.Media
import java.io.Serializable

class PoiEditBundleBuilder(private val presenter: RecordPresenter) : (RecordView) -> Unit {
    override fun invoke(v: RecordView) {
        val b = Bundle()
        b.putInt("screen", 19)
        b.putSerializable("route_info", presenter.placeholder)
        // On the first run the presenter's items are sent as they are. Later runs gather every
        // picture of every POI, then the pending items, and clear those items so the next call
        // doesn't repeat them.
        if (presenter.firstRun) {
            b.putSerializable("medias_list", presenter.items as Serializable)
        } else {
            val medias = arrayListOf<Media>()
            presenter.pois.forEach { medias.addAll(it.pictures) }
            if (presenter.items.isNotEmpty()) {
                medias.addAll(presenter.items)
                presenter.items.clear()
            }
            b.putSerializable("medias_list", medias)
        }
        v.showStatus(b)
    }
}
