/*
 * Loads the whole article list from ArticlesRepository and passes it, possibly null, to output
 * through runOnUIThread.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository

class GetArticlesInteractorImpl constructor(
        executor: Executor,
        val articlesRepository: ArticlesRepository) :
        BaseInteractor(executor),
        GetArticlesInteractor {

    override var output: GetArticlesInteractor.Output? = null

    override fun execute() {
        try {
            val data = articlesRepository.getArticlesList()
            runOnUIThread { output?.onGetArticlesList(data) }
        } catch (e: Throwable) {
            runOnUIThread { output?.onGetArticlesListError() }
        }
    }
}
