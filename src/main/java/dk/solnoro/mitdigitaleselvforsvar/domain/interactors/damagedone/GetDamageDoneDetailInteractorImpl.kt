/*
 * Looks up one damage-done detail by the id in input and hands the repository result, possibly
 * null, to output inside runOnUIThread. Any Throwable from the lookup triggers the error callback
 * instead.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.DamageDoneRepository

class GetDamageDoneDetailInteractorImpl(executor : Executor, val damageDoneRepository : DamageDoneRepository) : BaseInteractor(executor), GetDamageDoneDetailInteractor {

    override var output: GetDamageDoneDetailInteractor.Output? = null
    override var input: GetDamageDoneDetailInteractor.Input? = null

    override fun execute() {
        try {
            // If input is not set, no callback runs at all.
            input?.let {
                val result = damageDoneRepository.getDamageDoneWithId(it.id)
                runOnUIThread {
                    output?.onGetDamageDoneDetail(result)
                }
            }
        }
        catch(ex : Throwable){
            runOnUIThread {
                output?.onGetDamageDoneDetailError()
            }
        }
    }
}
