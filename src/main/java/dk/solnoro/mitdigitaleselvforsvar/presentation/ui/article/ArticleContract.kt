/*
 * Defines the contract between the article list screen and its presenter. The presenter drives
 * setup, the loading state and delivery of the fetched articles through View, while the view asks
 * for refreshes and reports opened articles through Presenter.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface ArticleContract {
    interface View : ErrorBaseView {
        fun setupPullToRefresh()

        fun showLoading(loading: Boolean)

        fun setAdapter()

        fun setupTopbar()

        fun onGetArticles(data: List<Article>)
    }

    interface Presenter : BasePresenter<View> {
        fun fetchData()

        fun markArticleRead(id: Int)
    }
}
