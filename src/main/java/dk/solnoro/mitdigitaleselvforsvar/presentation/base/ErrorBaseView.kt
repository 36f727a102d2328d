/*
 * Extends BaseView so views can be told to show a network error.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.base

import dk.nodes.arch.presentation.base.BaseView

interface ErrorBaseView : BaseView {
    fun showNetworkError()
}
