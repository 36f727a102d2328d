/*
 * Contract for fetching a list of logo strings and reporting either the list or an error to an
 * Output.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about

import dk.nodes.arch.domain.interactor.Interactor

interface GetLogosInteractor : Interactor {
    var output: Output?

    interface Output {
        fun onGetLogos(data: List<String>?)
        fun onGetLogosError()
    }
}
