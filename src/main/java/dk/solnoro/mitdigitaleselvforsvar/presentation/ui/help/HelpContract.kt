/*
 * Declares the help menu's contract. The presenter toggles the FAQ, articles and guides entries,
 * their loading spinners and new-content dots, and a help tip that the user dismisses through
 * dismissHelpTip.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.help

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface HelpContract {

  interface View : ErrorBaseView {
    fun showFaqAvailable(show: Boolean)
    fun showArticlesAvailable(show: Boolean)
    fun showArticlesLoading(isLoading: Boolean)
    fun showGuidesAvailable(show: Boolean)
    fun showGuidesLoading(isLoading: Boolean)
    fun showNewGuidesIndicator(show: Boolean)
    fun showNewArticlesIndicator(show: Boolean)
    fun showHelpTip(show: Boolean)
  }

  interface Presenter : BasePresenter<View> {
    fun dismissHelpTip()
  }
}
