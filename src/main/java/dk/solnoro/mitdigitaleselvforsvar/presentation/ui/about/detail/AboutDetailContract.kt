/*
 * Defines the view and presenter pair for the partner logos screen: the presenter drives loading,
 * toolbar and font setup, then hands the view a list of logo URLs.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

/**
 * Contract for About detail activity
 */
interface AboutDetailContract {
    interface View : ErrorBaseView {
        fun showLoading(loading: Boolean)
        fun setupToolbar()
        fun setFonts()
        fun setLogosGrid(logosUrl: List<String>)
    }

    interface Presenter : BasePresenter<View> {
        fun init()
    }
}
