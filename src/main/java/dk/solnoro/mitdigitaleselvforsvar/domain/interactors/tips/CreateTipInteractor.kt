/*
 * Contract for creating a tip from text and email; on success Output receives the nullable
 * TipCreatedResponse, whose id the picture upload step uses.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipCreatedResponse

interface CreateTipInteractor : Interactor {
    var input: Input?
    var output: Output?

    data class Input(val text: String, val email: String)

    interface Output {
        fun onTipCreated(id: TipCreatedResponse?)
        fun onTipCreatedError()
    }
}
