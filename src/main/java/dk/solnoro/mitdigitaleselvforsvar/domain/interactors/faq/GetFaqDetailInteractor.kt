/*
 * Contract for loading one FAQ entry by id. Unlike the damage-done detail, a successful result is
 * typed as a non-null Faq.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq

interface GetFaqDetailInteractor : Interactor {
    var output: Output?
    var input: Input?

    data class Input(val id: Int)

    interface Output {
        fun onGetFaq(data: Faq)
        fun onGetFaqError()
    }
}
