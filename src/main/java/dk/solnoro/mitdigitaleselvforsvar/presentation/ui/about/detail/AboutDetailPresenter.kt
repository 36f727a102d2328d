/*
 * Loads partner logo URLs for the logos screen: init prepares the view and shows loading, then
 * runs the interactor with this presenter as its output. Either callback hides loading. A non-null
 * list fills the grid, while null data or an error shows the network error.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.about.detail

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about.GetLogosInteractor

/**
 * About detail presenter used to get partner logos
 */
class AboutDetailPresenter(private val getLogosInteractor: GetLogosInteractor) : BasePresenterImpl<AboutDetailContract.View>(), AboutDetailContract.Presenter, GetLogosInteractor.Output {

    override fun init() {
        runAction { view ->
            view.setFonts()
            view.setupToolbar()
            view.showLoading(true)
        }
        getLogos()
    }

    private fun getLogos() {
        // The output is set before run so that the results come back to this presenter.
        getLogosInteractor.output = this
        getLogosInteractor.run()
    }

    override fun onGetLogos(data: List<String>?) {
        runAction { view ->
            view.showLoading(false)
            if (data != null) {
                view.setLogosGrid(data)
            } else {
                view.showNetworkError()
            }
        }
    }

    override fun onGetLogosError() {
        runAction { view ->
            view.showLoading(false)
            view.showNetworkError()
        }
    }
}
