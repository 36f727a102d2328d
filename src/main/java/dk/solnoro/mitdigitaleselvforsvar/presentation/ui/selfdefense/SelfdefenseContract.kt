/*
 * Defines the contract between the self-defense overview screen and its presenter: the presenter
 * binds a View that shows loading, sets up its top bar and fonts, and receives counts per
 * category.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.selfdefense

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface SelfdefenseContract {

    interface Presenter : BasePresenter<View>

    interface View : ErrorBaseView {

        fun showLoading(loading:Boolean)
        fun setupTopbar()
        /**
         * Each of the three setters takes the category's total item count and how many of them are
         * still unread; the view derives the viewed count itself.
         */
        fun setWarning(totalCount: Int, unreadCount: Int)
        fun setArticle(totalCount: Int, unreadCount:Int)
        fun setGuides(totalCount:Int, unreadCount:Int)
        fun setFonts()

    }

}
