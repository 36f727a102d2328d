// Stand-in for the Nodes architecture library's BasePresenterImpl, written for this app.
package dk.nodes.arch.presentation.base

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver

/**
 * Holds the view from [onViewCreated] until [onViewDetached] or until the view's lifecycle is
 * destroyed, and runs [runAction] blocks against it.
 *
 * A block runs at once while a view is attached; otherwise it is queued, and the queue is replayed,
 * in order, on the view's ON_RESUME (at once when the lifecycle is already resumed), as the
 * app's screens expect: a view attached in onViewCreated gets no queued block before it has set
 * itself up, even while new blocks run at once. Blocks always run on the main thread: a call from another
 * thread is posted to the main looper.
 */
abstract class BasePresenterImpl<V> : BasePresenter<V>, LifecycleObserver {

    /** The attached view, or null when none is attached. */
    protected var view: V? = null
        private set

    private var lifecycle: Lifecycle? = null

    private val pendingActions = ArrayDeque<V.(V) -> Unit>()

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> runPendingActions()
            Lifecycle.Event.ON_DESTROY -> detach()
            else -> Unit
        }
    }

    override fun onViewCreated(view: V, lifecycle: Lifecycle) {
        this.lifecycle?.removeObserver(lifecycleObserver)
        this.view = view
        this.lifecycle = lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            detach()
            return
        }
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun onViewDetached() {
        detach()
    }

    /**
     * Runs [action] with the view as both receiver and argument, so `{ it.x() }`,
     * `{ view -> view.x() }` and `{ x() }` all work.
     */
    fun runAction(action: V.(V) -> Unit) {
        if (!isMainThread()) {
            mainHandler.post { runAction(action) }
            return
        }
        val current = view
        if (current != null) action(current, current) else pendingActions.addLast(action)
    }

    private fun runPendingActions() {
        while (true) {
            val current = view ?: return
            val action = pendingActions.removeFirstOrNull() ?: return
            action(current, current)
        }
    }

    private fun detach() {
        lifecycle?.removeObserver(lifecycleObserver)
        lifecycle = null
        view = null
    }

    // Without a main looper (a plain JVM test) every thread counts as the main thread.
    private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
