/*
 * Pairs the main screen's view, which can toggle a new-warnings marker, with a presenter that
 * refreshes warnings.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface MainContract {
    interface View : ErrorBaseView {
        fun showNewWarningsIndicator(show: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun updateWarnings()
    }
}
