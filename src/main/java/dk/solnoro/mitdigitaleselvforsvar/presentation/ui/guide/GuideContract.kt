package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

/**
 * MVP contract between the guide list screen and its presenter.
 */
interface GuideContract {
    /**
     * The setup methods are called once by the presenter when the view is created; setGuides and
     * setLoading may be called repeatedly.
     */
    interface View : ErrorBaseView {
        fun setAdapter()
        fun setGuides(guides: List<Guide>)
        fun setupTopbar()
        fun setFonts()
        fun setButtons()
        fun setupPullToRefresh()
        fun setLoading(loading: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchData()
    }
}
