/*
 * Looks up one warning's detail by id through the warnings repository off the UI thread. It then
 * hands the result, which may be null, to the output on the UI thread. Both callbacks go through
 * the nullable output, so a missing output silently drops them.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

class GetWarningWithIdInteractorImpl(executor: Executor,
                                     val warningsRepository: WarningsRepository)
  : BaseInteractor(executor), GetWarningWithIdInteractor {

  override var input: GetWarningWithIdInteractor.Input? = null
  override var output: GetWarningWithIdInteractor.Output? = null

  override fun execute() {
    try {
      // With no input set, the run ends without calling either callback.
      input?.let {
        val warning = warningsRepository.getWarningWithId(it.id)
        runOnUIThread {
          output?.onGetWarning(warning)
        }
      }
    } catch (e: Throwable) {
      runOnUIThread {
        output?.onGetWarningError()
      }
    }
  }
}
