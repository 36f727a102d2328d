/*
 * Declares the view and presenter contract for the tip feature, with the view extending
 * ErrorBaseView and the presenter typed to this View through BasePresenter. The presenter takes a
 * tip through submitTip, and the view offers setup steps, event tracking and a tipSubmitted
 * callback.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface TipContract {

    interface View : ErrorBaseView {
        fun setAdapters()
        fun setupTopbar()
        fun setFonts()
        fun setButtons()
        fun setHint()
        fun trackEvent(type: ScreenType)
        fun tipSubmitted()
    }

    interface Presenter : BasePresenter<TipContract.View> {
        /**
         * All three arguments are nullable, so an implementation must handle a missing text, email
         * or picture list.
         */
        fun submitTip(text: String?, email: String?, pictures: List<MediaInput>?)
    }

}
