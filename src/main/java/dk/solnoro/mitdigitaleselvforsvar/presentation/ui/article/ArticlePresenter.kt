/*
 * Loads the article list through GetArticlesInteractor, which reports back to this object as its
 * Output, and forwards the results to the attached view. A loading flag keeps at most one fetch
 * running at a time. The first fetch starts in init, before any view is attached, so its result
 * may arrive either before or after onViewCreated.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.article

import androidx.lifecycle.Lifecycle
import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article.GetArticlesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository

class ArticlePresenter(
    val getArticlesInteractor: GetArticlesInteractor,
    val articlesRepository: ArticlesRepository
) : BasePresenterImpl<ArticleContract.View>(), ArticleContract.Presenter, GetArticlesInteractor.Output {

    /**
     * Set to true when a fetch starts and cleared on a result or an error; while it is true,
     * fetchArticles does nothing.
     */
    var loading = false

    init {
        // The output is assigned before the first run so the result callback has a receiver.
        getArticlesInteractor.output = this
        fetchArticles()
    }

    override fun onViewCreated(view: ArticleContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        runAction {
            setAdapter()
            setupTopbar()
            setupPullToRefresh()
        }
    }

    override fun fetchData() {
        fetchArticles()
    }

    fun loading(load: Boolean) {
        loading = load
        runAction {
            showLoading(load)
        }
    }

    // Ignores the request while a fetch is already running
    private fun fetchArticles() {
        if (!loading) {
            loading(true)
            getArticlesInteractor.run()
        }
    }

    override fun onGetArticlesList(data: List<Article>?) {
        // The flag is cleared directly rather than through loading(false), because
        // showLoading(false) is issued below in the same runAction block.
        loading = false
        runAction {
            data?.let {
                articlesRepository.setSeenArticles(it)
                onGetArticles(it)
            }
            // With null data nothing is shown, and the loading indicator still ends.
            showLoading(false)
        }
    }

    override fun onGetArticlesListError() {
        loading(false)
        runAction {
            showLoading(false)
            showNetworkError()
        }
    }

    override fun markArticleRead(id: Int) {
        // Only the repository is updated; the view picks up the read style the next time that row
        // is bound.
        articlesRepository.markArticleRead(id)
    }
}
