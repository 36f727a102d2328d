/*
 * Fetches PublishedIds from PublishedIdsRepository and reports the data or an error to output
 * through runOnUIThread, in the same way as the guide list interactor.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.selfdefense

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.PublishedIdsRepository

class GetPublishedIdsInteractorImpl(executor: Executor, val publishedIdsRepository: PublishedIdsRepository) : BaseInteractor(executor), GetPublishedIdsInteractor {

    override var output: GetPublishedIdsInteractor.Output? = null

    override fun execute() {
        try {
            val data = publishedIdsRepository.getPublishedIds()
            runOnUIThread {
                output?.onGetPublishedIds(data)
            }
        } catch (t: Throwable) {
            // Any Throwable from the repository call, not only exceptions, becomes
            // onGetPublishedIdsError, with no detail passed on.
            runOnUIThread {
                output?.onGetPublishedIdsError()
            }
        }
    }
}
