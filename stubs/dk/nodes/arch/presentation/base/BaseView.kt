// Stand-in for the Nodes architecture library's BaseView, written for this app.
package dk.nodes.arch.presentation.base

/**
 * Marker for the views that presenters drive. It declares nothing.
 */
interface BaseView
