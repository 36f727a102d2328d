/*
 * Resolves one FAQ by the id in input and posts it to output through runOnUIThread. If the lookup
 * throws, the error callback is posted instead.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.FaqRepository

class GetFaqDetailInteractorImpl(executor: Executor,
                                 val faqRepository: FaqRepository) : BaseInteractor(executor), GetFaqDetailInteractor {
    override fun execute() {
        try {
            input?.let {
                val result = faqRepository.getFaqWithId(it.id)
                // A null lookup result, like a missing input, sends neither callback, so the
                // caller gets no response.
                result?.let {
                    runOnUIThread {
                        output?.onGetFaq(result)
                    }
                }
            }
        } catch (ex: Throwable) {
            runOnUIThread {
                output?.onGetFaqError()
            }
        }
    }

    override var input: GetFaqDetailInteractor.Input? = null
    override var output: GetFaqDetailInteractor.Output? = null
}
