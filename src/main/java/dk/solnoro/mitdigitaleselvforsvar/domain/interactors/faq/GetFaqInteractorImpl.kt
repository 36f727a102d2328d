/*
 * Fetches the FAQ list from the repository and delivers it to output via runOnUIThread. A
 * Throwable thrown during the fetch goes to onGetFaqListError instead.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository

class GetFaqInteractorImpl(executor: Executor,
                           val faqRepository: FaqRepository) : BaseInteractor(executor), GetFaqInteractor {
    override var output: GetFaqInteractor.Output? = null
    override fun execute() {
        try {
            val result = faqRepository.getFaqList()
            runOnUIThread {
                output?.onGetFaqList(result)
            }
        } catch (ex: Throwable) {
            // The exception itself is not forwarded; output only learns that loading failed.
            runOnUIThread {
                output?.onGetFaqListError()
            }
        }
    }
}
