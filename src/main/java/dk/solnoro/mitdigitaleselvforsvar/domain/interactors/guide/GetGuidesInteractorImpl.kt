/*
 * Reads the whole guide list from GuideRepository and hands it, or an error, to output through
 * runOnUIThread; it takes no input.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository

class GetGuidesInteractorImpl(executor: Executor, val guideRepository: GuideRepository) : BaseInteractor(executor), GetGuidesInteractor {

    override var output: GetGuidesInteractor.Output? = null

    override fun execute() {
        try {
            val data = guideRepository.getGuidesList()
            runOnUIThread {
                // output is read inside the posted block, so if output is null at that point
                // nothing receives the list.
                output?.onGetGuidesList(data)
            }
        } catch (t: Throwable) {
            runOnUIThread {
                output?.onGetGuidesListError()
            }
        }
    }
}
