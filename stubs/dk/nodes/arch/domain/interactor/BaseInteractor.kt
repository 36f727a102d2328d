// Stand-in for the Nodes architecture library's BaseInteractor, written for this app.
package dk.nodes.arch.domain.interactor

import dk.nodes.arch.domain.executor.Executor

/**
 * Base for interactors: [run] calls [execute] on the [executor]'s background thread, and
 * [runOnUIThread] hands results back to the main thread.
 */
abstract class BaseInteractor(protected val executor: Executor) : Interactor {

    override fun run() {
        executor.execute(Runnable { execute() })
    }

    fun runOnUIThread(code: () -> Unit) {
        executor.runOnUIThread(Runnable { code() })
    }

    /** The work itself; called on the executor's background thread. */
    abstract fun execute()
}
