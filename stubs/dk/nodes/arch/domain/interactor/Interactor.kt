// Stand-in for the Nodes architecture library's Interactor, written for this app.
package dk.nodes.arch.domain.interactor

/**
 * A unit of domain work that is started with [run].
 */
interface Interactor {
    fun run()
}
