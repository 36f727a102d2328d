// Stand-in for the Nodes architecture library's BasePresenter, written for this app.
package dk.nodes.arch.presentation.base

import androidx.lifecycle.Lifecycle

/**
 * A presenter that a view attaches itself to with [onViewCreated] and leaves with [onViewDetached].
 */
interface BasePresenter<in V> {
    fun onViewCreated(view: V, lifecycle: Lifecycle)

    fun onViewDetached()
}
