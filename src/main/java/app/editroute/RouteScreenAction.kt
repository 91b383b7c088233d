package app.editroute

/**
 * Maps a code to a view call: 0 finishes editing and 1 hides the keyboard. The two shared
 * instances cover both codes.
 */
class RouteScreenAction(private val code: Int) : (RouteEditView) -> Unit {
	companion object {
		val finishEditing = RouteScreenAction(0)
		val hideKeyboard = RouteScreenAction(1)
	}
	
	override fun invoke(v: RouteEditView) {
		when (code) {
			0 -> v.finishEditing()
			1 -> v.hideKeyboard()
			else -> throw NullPointerException()
		}
	}
}
