/*
 * Fetches the full damage-done list from the repository and reports it, possibly null, to output
 * inside runOnUIThread. Any Throwable raised by the fetch leads to the error callback instead.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository

class GetDamageDoneListInteractorImpl(executor : Executor, val damageDoneRepository : DamageDoneRepository) : BaseInteractor(executor), GetDamageDoneListInteractor {

    override var output: GetDamageDoneListInteractor.Output?
        = null


    override fun execute() {
        try {
            val result = damageDoneRepository.getDamageDoneList()
            runOnUIThread {
                // output is read when this block runs, so a listener cleared before then receives
                // nothing.
                output?.onGetDamageDoneList(result)
            }
        }
        catch(ex : Throwable){
            runOnUIThread {
                output?.onGetDamageDoneListError()
            }
        }
    }
}
