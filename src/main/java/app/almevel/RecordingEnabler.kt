/*
 * Turns on the save button of a PoiView when it is invoked.
 */
package app.almevel

object RecordingEnabler : (PoiView) -> Unit {
    override fun invoke(v: PoiView) {
        v.setSaveEnabled(true)
    }
}
