/*
 * Defines the two-way contract for the damage-detail screen: the presenter drives the top bar,
 * fonts, loading state and HTML content on the view, and the view asks it for data by an id that
 * may be null.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface GuideDamageDetailContract {
    interface View: ErrorBaseView {
        fun setupTopbar()

        fun setfonts()

        fun trackEvent(type: ScreenType)

        fun setLoading(loading: Boolean)

        fun setData(header: String, mimetype: String, encoding: String, html: String)
    }

    interface Presenter: BasePresenter<View> {
        fun fetchData(id: Int?)
    }
}
