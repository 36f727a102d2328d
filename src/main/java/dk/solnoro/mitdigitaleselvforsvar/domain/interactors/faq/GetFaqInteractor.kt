/*
 * Contract for loading every FAQ entry. No input is needed, and the list delivered to output is
 * typed non-null.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq

interface GetFaqInteractor : Interactor {
    var output: Output?

    interface Output {
        fun onGetFaqList(data: List<Faq>)
        fun onGetFaqListError()
    }
}
