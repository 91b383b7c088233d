package app.recording

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.core.presentation.navigation.Navigator
import app.mvp.BasePresenter
import app.mvp.Component
import app.mvp.ComponentKey
import app.mvp.Presenter
import kotlin.reflect.KClass

/**
 * Base of every screen and dialog. It shows getLayoutId(), gets the presenter of
 * getViewModelClass() from the injector, hands it the arguments once, and attaches this screen as
 * the presenter's view and router while its view exists. Added to the activity's container it is a
 * screen; shown with show() (as the Navigator does for BasePresenterFragment) it is a full-screen
 * dialog whose layout draws its own backdrop. Other screens are opened through the activity's
 * Navigator, and the bundle given to putResult goes back to the onResult of the one that opened
 * this.
 */
abstract class BaseFragment<P : BasePresenter<*, *>> : DialogFragment(), ComponentKey, Presenter {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): KClass<P>

    private val presenterHolder = lazy { l4.a.c.a(getViewModelClass(), null) }

    val presenter: P by presenterHolder

    /**
     * Non-null for the screens, which use it only while attached; detached, it throws.
     */
    override fun getContext(): Context = super.getContext() ?: throw IllegalStateException("$this is not attached to a context")

    /**
     * Runs once the view is made, before the presenter gets this screen.
     */
    open fun setupViews() {}

    /**
     * Runs once the presenter has this screen as its view and router.
     */
    open fun onReady() {}

    /**
     * Back on this screen; true when it was handled here.
     */
    open fun onBackPressed(): Boolean = false

    open fun onViewDestroyed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.readArguments(arguments ?: Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (!this@BaseFragment.onBackPressed()) super.onBackPressed()
            }
        }.apply { requestWindowFeature(android.view.Window.FEATURE_NO_TITLE) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        presenter.setView(this)
        presenter.setRouter(this)
        onReady()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        presenter.view = null
        presenter.router = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        if (presenterHolder.isInitialized()) presenter.disposeAll()
        super.onDestroy()
    }

    /**
     * Runs the block (or a presenter action object) on the presenter, which exists from its first
     * use on.
     */
    fun withPresenter(block: P.() -> Any?) { presenter.block() }

    fun findView(id: Int): View = requireView().findViewById<View>(id) as View

    fun <T : View> findViewById(id: Int): T = requireView().findViewById<T>(id) as T

    /**
     * Opens another screen over this one; onResult gets the bundle it puts as its result. The
     * Navigator shows a dialog class as a dialog, so this and showDialog differ only in what the
     * caller means.
     */
    fun openScreen(kClass: KClass<out Fragment>, bundle: Bundle, onResult: (Bundle) -> Unit = {}) {
        (activity as? Navigator)?.navigateForResult(kClass, bundle, onResult)
    }

    fun showDialog(kClass: KClass<out Fragment>, bundle: Bundle, onResult: (Bundle) -> Unit = {}) = openScreen(kClass, bundle, onResult)

    /**
     * This screen, else the activity or its presenter, whichever is of the asked type. The bottom
     * bar's handlers reach MainPresenter this way.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <A : Component> resolve(kClass: KClass<A>): A =
        if (kClass.java.isInstance(this)) this as A
        else (activity as? Presenter)?.resolve(kClass)
            ?: throw IllegalArgumentException("${javaClass.simpleName} has no ${kClass.java.name}")

    override fun close() {
        (activity as? Navigator)?.closeScreen(this, null) ?: dismissAllowingStateLoss()
    }

    /**
     * Closes this screen and hands result to the one that opened it.
     */
    override fun putResult(result: Bundle) {
        (activity as? Navigator)?.closeScreen(this, result) ?: dismissAllowingStateLoss()
    }
}
