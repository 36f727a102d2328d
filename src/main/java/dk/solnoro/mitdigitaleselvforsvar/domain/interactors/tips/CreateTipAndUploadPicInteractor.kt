/*
 * Contract for submitting a tip with text, email and optional pictures; Output signals only
 * overall success or failure and carries no tip id.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput

interface CreateTipAndUploadPicInteractor : Interactor {
    var input: Input?
    var output: Output?

    interface Output {
        fun onTipCreated()
        fun onTipCreatedError()
    }

    data class Input(val text: String, val email: String, val pictures: List<MediaInput>?)
}
