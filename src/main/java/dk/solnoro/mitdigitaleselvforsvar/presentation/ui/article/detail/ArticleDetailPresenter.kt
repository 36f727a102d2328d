/*
 * Loads one article by id through an interactor and hands the result to the detail view. setup
 * starts a request, and the interactor reports back through onGetArticle or onGetArticleError,
 * both of which clear the loading flag first.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article.detail

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticleWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

class ArticleDetailPresenter(val getArticleWithIdInteractor: GetArticleWithIdInteractor) : BasePresenterImpl<ArticleDetailContract.View>(), ArticleDetailContract.Presenter, GetArticleWithIdInteractor.Output {

	var loading: Boolean = false

	init {
		// The presenter registers itself as the callback target before any setup call runs the
		// interactor.
		getArticleWithIdInteractor.output = this
	}

	override fun onViewCreated(view: ArticleDetailContract.View, lifecycle: Lifecycle) {
		super.onViewCreated(view, lifecycle)
		runAction {
			it.setupTopbar()
			it.setFonts()
			it.trackEvent(ScreenType.ARTICLE_DETAILVIEW)
		}
	}

	override fun setup(id: Int) {
		// A second setup while a request is pending is ignored. For example, setup(5) then
		// setup(7) before any callback loads only article 5.
		if (!loading) {
			loading(true)
			getArticleWithIdInteractor.input = GetArticleWithIdInteractor.Input(id)
			getArticleWithIdInteractor.run()
		}
	}

	fun loading(load: Boolean) {
		loading = load
		runAction { it.showLoading(load) }
	}

	/**
	 * A null article hides the spinner but leaves the view unchanged and shows no error.
	 */
	override fun onGetArticle(data: ArticleDetail?) {
		loading(false)
		data?.let { article ->
			runAction {
				it.setDetail(article)
				it.setBottomView(article)
			}
		}
	}

	override fun onGetArticleError() {
		loading(false)
		runAction { it.showNetworkError() }
	}
}
