/*
 * Contract between the warnings view and its presenter. The presenter fetches data, changes a
 * warning's read or archived state by id and exposes an unread count. The view receives active and
 * archived lists, loading state and tip visibility. Empty default bodies let implementers skip the
 * tip methods.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface WarningContract {
    interface View : ErrorBaseView {
        fun onWarningsLoaded(warnings: List<Warning>)
        fun onArchivedWarningsLoaded(warnings: List<Warning>)
        fun showLoading(loading: Boolean)
        fun showWarningTip(show: Boolean) { }
    }

    interface Presenter : BasePresenter<WarningContract.View> {
        fun fetchData()
        fun markWarningRead(id: Int)
        fun archiveWarning(id: Int)
        fun unArchiveWarning(id: Int)
        var unreadCount: Int
        fun dismissWarningTip() {}
    }
}
