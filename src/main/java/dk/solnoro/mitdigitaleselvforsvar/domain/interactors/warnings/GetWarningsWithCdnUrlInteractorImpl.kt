/*
 * Fetches a warning's detail through the repository using the URL from input, then delivers it on
 * the UI thread. A thrown failure routes to the error callback on the UI thread instead. Input and
 * output must both be set before execution for a result to reach anyone.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository

class GetWarningsWithCdnUrlInteractorImpl(
    executor: Executor,
    val warningsRepository: WarningsRepository
) : BaseInteractor(executor), GetWarningsWithCdnUrlInteractor {

  override var output: GetWarningsWithCdnUrlInteractor.Output? = null
  override var input: GetWarningsWithCdnUrlInteractor.Input? = null

  override fun execute() {
    try {
      // A null input ends the run silently, with no callback. A null warning from the repository
      // is still passed to the success callback.
      input?.let {
        val warningWithUrl = warningsRepository.getWarningWithCdnUrl(it.url)
        runOnUIThread {
          output?.onGetWarningWithUrl(warningWithUrl)
        }
      }
    } catch (e: Throwable) {
      runOnUIThread {
        output?.onGetWarningWithUrlError()
      }
    }
  }
}
