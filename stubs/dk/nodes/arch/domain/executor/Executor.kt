// Stand-in for the Nodes architecture library's Executor, written for this app.
package dk.nodes.arch.domain.executor

/**
 * Runs interactor work off the main thread and hands results back to it.
 */
interface Executor {
    /** Runs [runnable] in the background. */
    fun execute(runnable: Runnable)

    /** Runs [runnable] on the main (UI) thread. */
    fun runOnUIThread(runnable: Runnable)
}
