package app.core.presentation.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * The activity that hosts the screens (MainContainer). Screens open each other through it: a
 * screen class opens in the activity's container, a dialog class (BasePresenterFragment or any
 * other DialogFragment) as a dialog; the bundle a screen puts as its result goes back to the one
 * that opened it.
 */
interface Navigator {

    /**
     * Opens the screen as the root screen: the back stack is cleared, so back on it reaches the
     * activity.
     */
    fun navigateTo(kClass: KClass<out Fragment>, bundle: Bundle)

    /**
     * Opens the screen or dialog over the current one; onResult gets the bundle it puts as its
     * result. Closed without a result (close, system Back), onResult gets an empty bundle.
     */
    fun navigateForResult(kClass: KClass<out Fragment>, bundle: Bundle, onResult: (Bundle) -> Unit)

    /**
     * Closes the dialog on top, if one is shown, and opens the given one instead.
     */
    fun replaceDialog(bundle: Bundle, kClass: KClass<out Fragment>)

    /**
     * Closes a screen or dialog that this navigator opened, then hands the result, or an empty
     * bundle when there is none, to the onResult it was opened with.
     */
    fun closeScreen(fragment: Fragment, result: Bundle?)
}
