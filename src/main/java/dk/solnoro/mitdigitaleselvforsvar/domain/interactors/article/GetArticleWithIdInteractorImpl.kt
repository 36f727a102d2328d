/*
 * Loads one article by the id in input from ArticlesRepository and reports the result, or an
 * error, to output through runOnUIThread.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.ArticlesRepository

class GetArticleWithIdInteractorImpl constructor(
        executor: Executor,
        val articlesRepository: ArticlesRepository) :
        BaseInteractor(executor),
        GetArticleWithIdInteractor {

    override var input: GetArticleWithIdInteractor.Input? = null
    override var output: GetArticleWithIdInteractor.Output? = null

    override fun execute() {
        try {
            // With no input set, execute returns early and neither callback fires, so the caller
            // gets no reply at all.
            val id = input?.id ?: return
            val data = articlesRepository.getArticleWithId(id)
            runOnUIThread { output?.onGetArticle(data) }
        } catch (e: Throwable) {
            runOnUIThread { output?.onGetArticleError() }
        }
    }
}
