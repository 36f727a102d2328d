/*
 * Contract for loading one ArticleDetail by its Int id: the caller sets input and output, then
 * runs the interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.ArticleDetail

interface GetArticleWithIdInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val id: Int)

    interface Output {
        fun onGetArticle(data: ArticleDetail?)
        fun onGetArticleError()
    }
}
