/*
 * Fetches the warning list from the repository, then updates the repository's stored warnings on
 * the UI thread. It then reports the repository's un-archived warnings. It takes no input.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

class GetWarningsInteractorImpl(
        executor: Executor,
        val warningsRepository: WarningsRepository) : BaseInteractor(executor), GetWarningsInteractor {

    override var output: GetWarningsInteractor.Output? = null

    override fun execute() {
        try {
            val data = warningsRepository.warningsList
            // Adding and clearing happen before the output is called, so the list that is reported
            // already reflects the fresh fetch.
            runOnUIThread {
                // A null fetch is passed on as an empty list to both repository calls.
                warningsRepository.addWarnings(data ?: emptyList())
                warningsRepository.clearUnpublishedWarnings(data ?: emptyList())
                output?.onGetWarningsList(warningsRepository.unArchivedWarnings)
            }
        } catch (e: Throwable) {
            runOnUIThread {
                output?.onGetWarningsListError()
            }
        }
    }
}
