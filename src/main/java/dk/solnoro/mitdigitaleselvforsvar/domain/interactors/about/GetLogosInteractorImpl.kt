/*
 * Fetches the logos from AboutRepository inside execute and hands the result, which may be null,
 * to output through runOnUIThread.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.about

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.AboutRepository

class GetLogosInteractorImpl constructor(
        executor: Executor,
        private val aboutRestRepository: AboutRepository): BaseInteractor(executor),
        GetLogosInteractor {

    override var output: GetLogosInteractor.Output? = null

    override fun execute() {
        try {
            val aboutList = aboutRestRepository.getLogos()
            runOnUIThread { output?.onGetLogos(aboutList) }
        } catch (e: Throwable) {
            runOnUIThread { output?.onGetLogosError() }
        }
    }
}
