/*
 * Defines how the damage overview screen and its presenter talk to each other. The presenter calls
 * these View methods to set up the screen and supply data, and the View asks for a reload through
 * fetchData.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface GuideDamageOverviewContract {

    interface View: ErrorBaseView {
        fun setupTopbar()
        fun setButtons()
        fun setFonts()
        fun setAdapter()
        fun setData(data: List<DamageDone>)
        fun setupPullToRefresh()
        fun setLoading(loading: Boolean)
        fun trackEvent(type: ScreenType)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchData()
    }
}
