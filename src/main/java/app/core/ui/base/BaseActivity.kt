package app.core.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.mvp.BasePresenter
import app.mvp.Component
import app.mvp.ComponentKey
import app.mvp.Presenter
import kotlin.reflect.KClass

/**
 * Base of the activities: shows getLayoutId(), gets the presenter of getViewModelClass() from the
 * injector, hands it the intent's extras and attaches this activity as its view and router until
 * the activity is destroyed.
 */
abstract class BaseActivity<P : BasePresenter<*, *>> : AppCompatActivity(), ComponentKey, Presenter {

    abstract fun getLayoutId(): Int

    abstract fun getViewModelClass(): KClass<P>

    private val presenterHolder = lazy { l4.a.c.a(getViewModelClass(), null) }

    val presenter: P by presenterHolder

    /**
     * Runs once the layout is set, before the presenter gets the arguments and this activity.
     */
    open fun setupViews() {}

    /**
     * Runs once the presenter has the arguments and this activity as its view and router.
     */
    open fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setupViews()
        presenter.readArguments(intent.extras ?: Bundle())
        presenter.setView(this)
        presenter.setRouter(this)
        onReady()
    }

    override fun onDestroy() {
        if (presenterHolder.isInitialized()) {
            presenter.view = null
            presenter.router = null
            presenter.disposeAll()
        }
        super.onDestroy()
    }

    fun withPresenter(block: P.() -> Any?) { presenter.block() }

    /**
     * This activity or its presenter, whichever is of the asked type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <A : Component> resolve(kClass: KClass<A>): A = when {
        kClass.java.isInstance(this) -> this as A
        kClass.java.isInstance(presenter) -> presenter as A
        else -> throw IllegalArgumentException("${javaClass.simpleName} has no ${kClass.java.name}")
    }

    override fun close() = finish()

    /**
     * The result goes to the activity that started this one, as the extras of RESULT_OK.
     */
    override fun putResult(result: Bundle) {
        setResult(Activity.RESULT_OK, Intent().putExtras(result))
        finish()
    }
}
