package app.core.ui.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.presentation.navigation.Navigator
import app.mvp.BasePresenter
import app.recording.BaseFragment
import app.recording.BasePresenterFragment
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Base of the activity that hosts the screens: screens fill the activity's content view, one shown
 * at a time; one opened over another is added on the back stack over it, which is kept hidden with
 * its view until back shows it again; dialogs are shown over them. Back
 * goes to the screen on top first (BaseFragment.onBackPressed), then to handleBackPress, then pops
 * the back stack.
 */
abstract class BasePresenterActivity<P : BasePresenter<*, *>> : BaseActivity<P>(), Navigator {

    // The onResult of each screen or dialog that is open, by the tag it was added under
    private val resultHandlers = HashMap<String, (Bundle) -> Unit>()

    /**
     * Back that the screen on top did not take; true when it was handled here.
     */
    open fun handleBackPress(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A screen or dialog that goes away by itself (system Back, a dismissed dialog) hands its
        // onResult an empty bundle.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f.isRemoving) f.tag?.let { resultHandlers.remove(it) }?.invoke(Bundle())
            }
        }, false)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        val screen = supportFragmentManager.findFragmentById(CONTAINER)
        if (screen is BaseFragment<*> && screen.onBackPressed()) return
        if (handleBackPress()) return
        super.onBackPressed()
    }

    override fun navigateTo(kClass: KClass<out Fragment>, bundle: Bundle) {
        // The screens dropped here, and those that opened them, hear no more. A dialog shown on
        // top stays, and so does its onResult.
        supportFragmentManager.fragments.filterNot { it is DialogFragment && it.showsDialog }
            .forEach { screen -> screen.tag?.let { resultHandlers.remove(it) } }
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(CONTAINER, newScreen(kClass, bundle), newTag(kClass))
            .commitAllowingStateLoss()
    }

    override fun navigateForResult(kClass: KClass<out Fragment>, bundle: Bundle, onResult: (Bundle) -> Unit) {
        val screen = newScreen(kClass, bundle)
        val tag = newTag(kClass)
        resultHandlers[tag] = onResult
        if (screen is DialogFragment && isDialog(kClass)) {
            screen.show(supportFragmentManager, tag)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentById(CONTAINER)?.let { transaction.hide(it) }
            transaction.add(CONTAINER, screen, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss()
        }
    }

    override fun replaceDialog(bundle: Bundle, kClass: KClass<out Fragment>) {
        supportFragmentManager.fragments.lastOrNull { it is DialogFragment && it.showsDialog }
            ?.let { (it as DialogFragment).dismissAllowingStateLoss() }
        navigateForResult(kClass, bundle) {}
    }

    override fun closeScreen(fragment: Fragment, result: Bundle?) {
        val tag = fragment.tag
        val onResult = tag?.let { resultHandlers.remove(it) }
        val fm = supportFragmentManager
        when {
            fragment is DialogFragment && fragment.showsDialog -> fragment.dismissAllowingStateLoss()
            tag != null && (0 until fm.backStackEntryCount).any { fm.getBackStackEntryAt(it).name == tag } ->
                fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // A root screen that closes is like back on it.
            !handleBackPress() -> finish()
        }
        onResult?.invoke(result ?: Bundle())
    }

    private fun newScreen(kClass: KClass<out Fragment>, bundle: Bundle): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, kClass.java.name).apply { arguments = bundle }

    private fun newTag(kClass: KClass<out Fragment>) = kClass.java.name + "#" + UUID.randomUUID()

    companion object {
        // The screens fill the activity's content view.
        const val CONTAINER = android.R.id.content

        /**
         * BasePresenterFragment subclasses and other DialogFragments are shown as dialogs; the
         * other BaseFragment subclasses are screens.
         */
        fun isDialog(kClass: KClass<out Fragment>): Boolean {
            val type = kClass.java
            return BasePresenterFragment::class.java.isAssignableFrom(type) ||
                (DialogFragment::class.java.isAssignableFrom(type) && !BaseFragment::class.java.isAssignableFrom(type))
        }
    }
}
