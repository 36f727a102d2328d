/*
 * Pairs the guide detail screen with its presenter. The presenter loads a guide by id and toggles
 * its read state, and it pushes loading, guide content, read state, a completion popup and
 * analytics events to the view.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.detail

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface GuideDetailContract {
  interface View : ErrorBaseView {
    fun setFonts()
    fun setupTopbar()
    fun setReadState(read: Boolean)
    fun showLoading(loading: Boolean)
    fun setGuide(data: GuideDetail)
    fun showCompletedPopup()
    fun trackEvent(type: ScreenType)
  }

  interface Presenter : BasePresenter<View> {
    fun setup(id: Int)
    fun markGuideRead(id: Int)
  }
}
