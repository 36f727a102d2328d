/*
 * Contract for loading the article list; the list or a failure reaches the caller through the
 * Output set on the interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.article

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Article

interface GetArticlesInteractor : Interactor {
    var output : Output?

    interface Output {
        fun onGetArticlesList(data: List<Article>?)
        fun onGetArticlesListError()
    }
}
