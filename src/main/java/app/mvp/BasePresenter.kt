/*
 * Base presenter that holds a nullable view and router and queues lambdas until each one is
 * attached. Those queues are replayed in FIFO order when setView or setRouter runs. The queue
 * methods and the attach methods all lock the same instance monitor, so queueing and draining
 * never interleave. The subscribe helpers run a Completable, Single, Maybe or Flowable on the io
 * scheduler and observe it on the Android main thread. Each one adds its Disposable to one
 * CompositeDisposable, and disposeAll cancels all of them together.
 */
package app.mvp

import app.di.AnalyticsTracker
import app.flavor.ApiException
import java.util.LinkedList
import kotlin.reflect.KClass
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.schedulers.Schedulers

abstract class BasePresenter<V, R> : BundleConsumer {

    protected val navigator: AnalyticsTracker = l4.a.c.a(AnalyticsTracker::class, null) as AnalyticsTracker

    @JvmField
    var view: V? = null
    /**
     * Null until setRouter runs. While it is null, whenRouterReady and whenRouterOfTypeReady queue
     * their lambdas instead of running them.
     */
    internal var router: R? = null

    /**
     * Every subscribe helper adds its subscription here. Once disposeAll has run, RxJava disposes
     * any Disposable added afterwards straight away.
     */
    val disposables = CompositeDisposable()

    // Actions queued until the view or router is attached
    private val pendingViewActions = LinkedList<(V) -> Unit>()
    protected val pendingRouterActions = LinkedList<(R) -> Unit>()
    /**
     * Keeps the requested KClass with each callback, so the attached router can resolve that
     * component once it arrives.
     */
    private val pendingRouterActionsTyped = LinkedList<ActionTmp<out Component>>()

    abstract fun pageName(): String

    @Synchronized
    fun <R2 : Presenter> setRouter(router: R2) {
        // Attaching the same router instance again returns early. The screen is not tracked twice
        // and the queues are not revisited.
        if (this.router === router) return

        this.router = router as R

        // Runs on each new router attach, before any queued action.
        navigator.analyticsRepository.trackScreen(pageName())

        // The untyped queue is drained first. An action from whenRouterReady therefore runs before
        // any typed action, even one queued earlier.
        this.router?.let { navigator ->
            while (!pendingRouterActions.isEmpty()) {
                pendingRouterActions.poll()(navigator)
            }
        }

        this.router?.let { router ->
            while (!pendingRouterActionsTyped.isEmpty()) {
                // The queue holds ActionTmp<out Component>; the cast lets the resolved value go to
                // the callback.
                val action = pendingRouterActionsTyped.poll() as ActionTmp<Component>
                val negoatitor = (router as Presenter).resolve(action.getModelType())
                action.getCallback().invoke(negoatitor)
            }
        }
    }

    /**
     * Pairs a component class with its callback so a typed router request can wait in the queue.
     */
    inner class ActionTmp<A : Component>(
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
        // Like setRouter, a repeated attach of the same view is a no-op, so queued lambdas are not
        // run twice.
        if (this.view === view) return

        this.view = view as V

        // Queued lambdas run on the thread that calls setView, while the monitor is held. A lambda
        // that queues more work sees the view set and runs it at once.
        while (!pendingViewActions.isEmpty()) {
            pendingViewActions.poll()(view)
        }
    }

    @Synchronized
    fun <A : Component> whenRouterOfTypeReady(clazz: KClass<A>, lambda: (A) -> Unit) {
        // With a router present, the component is resolved and the lambda runs synchronously on
        // the caller's thread.
        val nav = this.router
        if (nav != null) {
            lambda.invoke((nav as Presenter).resolve(clazz))
        } else {
            pendingRouterActionsTyped.offer(ActionTmp(clazz, lambda))
        }
    }

    /**
     * Disposing the composite is final, so a presenter cannot start new subscriptions after this.
     */
    open fun disposeAll() {
        disposables.dispose()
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

    /**
     * Wraps a Kotlin lambda in the RxJava Action interface, which the subscribe helpers need.
     */
    fun toAction(block: () -> Unit) = Action(block)

    fun <S> toConsumer(action: (S) -> Unit) = Consumer<S>(action)

    @JvmOverloads
    fun subscribeCompletable(
            completable: Completable,
            success: () -> Unit = {},
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        // The emission side is observed on the main thread, so success, error and wait(false) run
        // there.
        val io = Schedulers.io()
        disposables.add(
                completable.subscribeOn(io)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io)
                        .doOnSubscribe(Consumer<Disposable> { wait(true) })
                        .doFinally(Action { wait(false) })
                        .subscribe(
                        toAction(success),
                        ErrorConsumer<Throwable>(this, error)
                )
        )
    }

    @JvmOverloads
    fun <S> subscribeSingle(
            single: Single<S>,
            success: (S) -> Unit = {},
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        val io = Schedulers.io()
        val observed: Single<S> = single.subscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(io)
        disposables.add(
                observed.doOnSubscribe(Consumer<Disposable> { wait(true) })
                        .doFinally(Action { wait(false) })
                        .subscribe(
                        toConsumer(success),
                        ErrorConsumer<Throwable>(this, error)
                )
        )
    }

    /**
     * The empty callback has no default, because a Maybe can complete with no value. That outcome
     * is routed to toAction(empty) and not to success.
     */
    @JvmOverloads
    fun <S> subscribeMaybe(
            maybe: Maybe<S>,
            success: (S) -> Unit = {},
            empty: () -> Unit,
            error: (ApiException) -> Unit = {},
            wait: (Boolean) -> Unit = {}
    ) {
        val io = Schedulers.io()
        val observed: Maybe<S> = maybe.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io)
        val source = observed.doOnSubscribe(Consumer<Disposable> { wait(true) })
        // Failures while subscribing are rethrown wrapped in a NullPointerException (Maybe.subscribe:
        // only non-NullPointerException failures go through Exceptions.throwIfFatal and get wrapped; a
        // NullPointerException is rethrown as it is).
        // The observer joins disposables only after subscribing succeeded, so a throw from subscribe
        // leaves nothing here for disposeAll.
        disposables.add(
                source.doFinally(Action { wait(false) }).subscribe(
                        toConsumer(success),
                        ErrorConsumer<Throwable>(this, error),
                        toAction(empty)
                )
        )
    }

    /**
     * This helper has no wait hook and no defaults. RequestMax requests unbounded demand upstream
     * at subscribe time.
     */
    fun <S> subscribeFlowable(
            flowable: Flowable<S>,
            next: (S) -> Unit,
            complete: () -> Unit,
            error: (ApiException) -> Unit
    ) {
        val io = Schedulers.io()
        disposables.add(
                flowable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(io)
                        .subscribe(
                                toConsumer(next),
                                ErrorConsumer<Throwable>(this, error),
                                toAction(complete),
                                FlowableInternalHelper.RequestMax.INSTANCE
                        )
        )
    }
}
