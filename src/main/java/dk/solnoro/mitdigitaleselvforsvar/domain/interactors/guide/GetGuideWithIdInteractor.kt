/*
 * Contract for fetching one guide by id: set input and output first, then the guide or a failure
 * arrives through Output.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.GuideDetail

interface GetGuideWithIdInteractor : Interactor {

    var input: Input?
    var output: Output?

    interface Output {
        fun onGetGuide(data: GuideDetail?)
        fun onGetGuideError()
    }

    data class Input(val id: Int)

}
