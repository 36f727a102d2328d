/*
 * Contract for fetching PublishedIds; the data, which may be null, or an error signal is reported
 * through the Output callbacks.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.PublishedIds

interface GetPublishedIdsInteractor : Interactor {


    var output: Output?

    interface Output {
        fun onGetPublishedIds(data: PublishedIds?)
        fun onGetPublishedIdsError()
    }
}
