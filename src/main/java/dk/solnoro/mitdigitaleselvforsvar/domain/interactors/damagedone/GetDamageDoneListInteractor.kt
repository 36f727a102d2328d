/*
 * Contract for loading the whole damage-done list. It takes no input, so only output must be set
 * before execution.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone

interface GetDamageDoneListInteractor : Interactor{

    var output : Output?

    interface Output{
        fun onGetDamageDoneList(data : List<DamageDone>?)
        fun onGetDamageDoneListError()
    }
}
