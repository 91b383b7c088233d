package app.mvp

import app.di.AnalyticsTracker
import app.flavor.ApiException
import java.util.LinkedList
import kotlin.reflect.KClass
import o4.a.o
import o4.a.x.e.b.u
import o4.a.x.e.b.y

abstract class BasePresenter<V : ComponentKey, R : Presenter> : BundleConsumer {

    /**
     * Resolved once, when the presenter is built.
     */
    protected val navigator: AnalyticsTracker = l4.a.c.a(AnalyticsTracker::class, null) as AnalyticsTracker

    @JvmField
    var view: V? = null
    internal var router: R? = null

    val disposables = o4.a.u.a()

    // Actions queued until the view or router is attached
    private val pendingViewActions = LinkedList<(V) -> Unit>()
    protected val pendingRouterActions = LinkedList<(R) -> Unit>()
    private val pendingRouterActionsTyped = LinkedList<ActionTmp<out Screen>>()

    abstract fun pageName(): String

    @Synchronized
    fun <R2 : Presenter> setRouter(router: R2) {
        // Attaching the same router again does nothing: no second sendScreen, and the queues are
        // already empty.
        if (this.router === router) return

        // The cast is unchecked; callers must pass an R.
        this.router = router as R

        // Sent once per newly attached router, before any queued action runs.
        navigator.sendScreen(pageName())

        // Untyped actions drain first, then typed ones, each in FIFO order; the lock is reentrant,
        // so a lambda that calls whenRouterReady runs at once.
        this.router?.let { navigator ->
            while (!pendingRouterActions.isEmpty()) {
                pendingRouterActions.poll()(navigator)
            }
        }

        this.router?.let { router ->
            while (!pendingRouterActionsTyped.isEmpty()) {
                // The queue holds ActionTmp<out Screen>; the cast lets the resolved value go to
                // the callback.
                val action = pendingRouterActionsTyped.poll() as ActionTmp<Screen>
                val negoatitor = router.resolve(action.getModelType())
                action.getCallback().invoke(negoatitor)
            }
        }
    }

    inner class ActionTmp<A : Screen>(
        private val modelType: KClass<A>,
        private val callback: (A) -> Unit
    ) {
        fun getModelType(): KClass<A> {
            return modelType
        }

        fun getCallback(): (A) -> Unit {
            return callback
        }
    }

    @Synchronized
    fun <V2 : ComponentKey> setView(view: V2) {
        if (this.view === view) return

        this.view = view as V

        // Runs queued actions in FIFO order with the new view; later whenViewReady calls run at
        // once.
        while (!pendingViewActions.isEmpty()) {
            pendingViewActions.poll()(view)
        }
    }

    @Synchronized
    fun <A : Screen> whenRouterOfTypeReady(clazz: KClass<A>, lambda: (A) -> Unit) {
        // Read under the lock, so a lambda is either run now or queued before setRouter drains,
        // never both or neither.
        val nav = this.router
        if (nav != null) {
            lambda.invoke(nav.resolve(clazz))
        } else {
            pendingRouterActionsTyped.offer(ActionTmp(clazz, lambda))
        }
    }

    /**
     * Only disposables are touched; view, router and queued actions stay.
     */
    open fun disposeAll() {
        disposables.j()
    }

    @Synchronized
    fun whenViewReady(lambda: (V) -> Unit) {
        val t = view
        if (t != null) {
            lambda.invoke(t)
        } else {
            pendingViewActions.offer(lambda)
        }
    }

    @Synchronized
    fun whenRouterReady(lambda: (R) -> Unit) {
        val nav = router
        if (nav != null) {
            lambda.invoke(nav)
        } else {
            pendingRouterActions.offer(lambda)
        }
    }

    fun toAction(block: () -> Unit) = o4.a.w.a(block)

    fun <S> toConsumer(action: (S) -> Unit) = o4.a.w.d<S>(action)

    fun subscribeCompletable(
            completable: o4.a.a,
            success: () -> Unit = {},
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        val io = o4.a.z.a.c
        disposables.c(
                o4.a.x.e.a.f(
                        completable.u(io)
                                .q(o4.a.t.b.a.a())
                                .u(io)
                                .o(o4.a.w.d<o4.a.u.b> { wait(true) }),
                        o4.a.w.a { wait(false) }
                ).s(
                        toAction(success),
                        ErrorConsumer(this, error)
                )
        )
    }

    fun <S> subscribeSingle(
            single: o<S>,
            success: (S) -> Unit = {},
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        val io = o4.a.z.a.c
        val observed: o<S> = single.r(io)
                .l(o4.a.t.b.a.a())
                .r(io)
        disposables.c(
                o4.a.x.e.e.d(
                        o4.a.x.e.e.f(observed, o4.a.w.d<o4.a.u.b> { wait(true) }),
                        o4.a.w.a { wait(false) }
                ).p(
                        toConsumer(success),
                        ErrorConsumer(this, error)
                )
        )
    }

    fun <S> subscribeMaybe(
            maybe: o4.a.h<S>,
            success: (S) -> Unit = {},
            empty: () -> Unit,
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        val io = o4.a.z.a.c
        val observed: o4.a.h<S> = o4.a.x.e.c.u(maybe.k(io), o4.a.t.b.a.a()).k(io)
        val emptyConsumer = o4.a.x.b.a.d
        val emptyAction = o4.a.x.b.a.c
        val source = o4.a.x.e.c.x(
                observed,
                o4.a.w.d<o4.a.u.b> { wait(true) },
                emptyConsumer,
                emptyConsumer,
                emptyAction,
                emptyAction,
                emptyAction
        )
        val observer = o4.a.x.e.c.b(
                toConsumer(success),
                ErrorConsumer(this, error),
                toAction(empty)
        )
        // Failures while subscribing are rethrown wrapped in a NullPointerException
        try {
            // Only non-NullPointerException failures go through e3 and get wrapped; a
            // NullPointerException is rethrown as it is.
            source.a(o4.a.x.e.c.d(observer, o4.a.w.a { wait(false) }))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            o4.a.t.a.a.e3(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        // The observer joins disposables only after subscribing succeeded, so a throw above leaves
        // nothing here for disposeAll.
        disposables.c(observer)
    }

    fun <S> subscribeFlowable(
            flowable: o4.a.f<S>,
            next: (S) -> Unit,
            complete: () -> Unit,
            error: (ApiException) -> Unit
    ) {
        val io = o4.a.z.a.c
        val bufferSize = o4.a.f.a
        o4.a.x.b.b.a(bufferSize, "bufferSize")
        disposables.c(
                y(flowable.u(io), o4.a.t.b.a.a(), false, bufferSize)
                        .u(io)
                        .r(
                                toConsumer(next),
                                ErrorConsumer(this, error),
                                toAction(complete),
                                u.INSTANCE
                        )
        )
    }
}
