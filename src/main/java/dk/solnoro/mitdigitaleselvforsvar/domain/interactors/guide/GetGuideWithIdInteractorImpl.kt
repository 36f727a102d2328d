/*
 * Loads one guide from GuideRepository using the id in input and passes it, or an error, to output
 * through runOnUIThread.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.GuideRepository

class GetGuideWithIdInteractorImpl(executor: Executor, val guideRepository: GuideRepository) : BaseInteractor(executor), GetGuideWithIdInteractor {

    override var output: GetGuideWithIdInteractor.Output? = null
    override var input: GetGuideWithIdInteractor.Input? = null

    override fun execute() {
        try {
            // With a null input, the repository is not called and neither callback fires.
            input?.let {
                val guideDetail = guideRepository.getGuideWithId(it.id)
                runOnUIThread { output?.onGetGuide(guideDetail) }
            }

        } catch (t: Throwable) {
            // Any Throwable from the repository lookup ends up here as onGetGuideError, with no
            // detail passed on.
            runOnUIThread { output?.onGetGuideError() }
        }
    }
}
