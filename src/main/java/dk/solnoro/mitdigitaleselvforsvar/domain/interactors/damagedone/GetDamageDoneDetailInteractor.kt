/*
 * Contract for loading one damage-done detail. Callers set input and output before execution, and
 * the result comes back through Output.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDoneDetail

interface GetDamageDoneDetailInteractor : Interactor{

    var output : Output?

    var input : Input?

    data class Input(val id : Int)

    interface Output{
        // data may be null, because the implementation passes on whatever the repository returns.
        fun onGetDamageDoneDetail(data : DamageDoneDetail?)
        fun onGetDamageDoneDetailError()
    }
}
