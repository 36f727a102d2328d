/*
 * Drives the FAQ screen with two interactors. Creating the view starts a load of the whole list,
 * and loadFaq starts a load of one entry by id. Each interactor reports back through the Output
 * callbacks implemented here. Every callback clears the loading indicator before handing data or a
 * network error to the view through runAction.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.faq.GetFaqInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq

import timber.log.Timber

class FaqPresenter(private val faqInteractor: GetFaqInteractor,
                   private val faqDetailInteractor: GetFaqDetailInteractor) : BasePresenterImpl<FaqContract.View>(),
        FaqContract.Presenter,
        GetFaqInteractor.Output,
        GetFaqDetailInteractor.Output {
    /**
     * Both interactors report to this presenter, and their outputs are set here at construction so
     * they are in place before either run call.
     */
    init {
        faqInteractor.output = this
        faqDetailInteractor.output = this
    }

    override fun onGetFaqList(data: List<Faq>) {
        Timber.i("onGetFaqList: ${data.size} entries")

        runAction {
            it.showLoading(false)
            it.showFaqs(data)
        }
    }

    override fun onViewCreated(view: FaqContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        runAction {
            it.showLoading(true)
        }
        // The result of this list load comes back through onGetFaqList or onGetFaqListError.
        faqInteractor.run()
    }

    override fun onGetFaqListError() {
        runAction {
            it.showLoading(false)
            it.showNetworkError()
        }
    }

    override fun loadFaq(id: Int) {
        runAction {
            it.showLoading(true)
        }
        // The input must be set before run so that the detail load uses this id.
        faqDetailInteractor.input = GetFaqDetailInteractor.Input(id)
        faqDetailInteractor.run()
    }

    override fun onGetFaq(data: Faq) {
        Timber.i("Faq loaded: $data")
        runAction {
            it.showLoading(false)
            it.showFaq(data)
        }
    }

    override fun onGetFaqError() {
        runAction {
            it.showLoading(false)
            it.showNetworkError()
        }
    }
}
