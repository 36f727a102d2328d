/*
 * Defines the warning detail screen's contract. The presenter gets a warning id or a CDN URL
 * through setup and drives the view's loading state, detail and bottom content, and screen
 * tracking. Errors reach the view through ErrorBaseView.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface WarningDetailContract {

    interface View : ErrorBaseView {
        fun showLoading(loading: Boolean)
        fun setupTopbar()
        fun setFonts()
        fun setDetail(detail: WarningDetail)
        fun setBottomView(detail: WarningDetail)
        fun trackEvent(type: ScreenType)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * A non-null cdnUrl takes precedence, and the id is then ignored.
         */
        fun setup(
            id: Int,
            cdnUrl: String?
        )
    }

}
