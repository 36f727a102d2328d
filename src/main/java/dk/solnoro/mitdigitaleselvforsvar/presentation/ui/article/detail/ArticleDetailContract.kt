/*
 * Declares the article detail screen's contract: the presenter gets an article id through setup,
 * and the view receives loading state, the loaded article, top-bar and font setup, and screen
 * tracking.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

interface ArticleDetailContract {

	interface View : ErrorBaseView {

		fun setDetail(article: ArticleDetail)

		fun setBottomView(article: ArticleDetail)

		fun setupTopbar()

		fun setFonts()

		fun showLoading(loading: Boolean)

		fun trackEvent(type: ScreenType)
	}

	interface Presenter : BasePresenter<ArticleDetailContract.View> {

		fun setup(id: Int)
	}
}
