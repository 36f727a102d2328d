/*
 * Sends the tip text and email to TipRepository and reports the returned response, or an error, to
 * output through runOnUIThread.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository

class CreateTipInteractorImpl(executor: Executor, val tipRepository: TipRepository) : BaseInteractor(executor), CreateTipInteractor {
    override var output: CreateTipInteractor.Output? = null
    override var input: CreateTipInteractor.Input? = null

    override fun execute() {
        try {
            val text = input?.text
            val email = input?.email
            // Both Input fields are non-null Strings, so this branch runs only when input itself
            // is null; that case is reported as an error without calling the repository.
            if (text == null || email == null) {
                runOnUIThread {
                    output?.onTipCreatedError()
                }
                return
            }
            val id = tipRepository.createTip(text, email)
            runOnUIThread {
                output?.onTipCreated(id)
            }
        } catch (t: Throwable) {
            runOnUIThread {
                output?.onTipCreatedError()
            }
        }
    }
}
