/*
 * Contract for fetching the list of guides, whose result or failure is reported through the Output
 * callbacks.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide

interface GetGuidesInteractor : Interactor {
    var output: Output?

    interface Output {
        fun onGetGuidesList(data: List<Guide>?)
        fun onGetGuidesListError()
    }
}
