/*
 * Contract for the FAQ screen: the view shows loading state, the FAQ list or one FAQ, and the
 * presenter loads an FAQ by id.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.faq

import dk.nodes.arch.presentation.base.BasePresenter
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Faq
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.ErrorBaseView

interface FaqContract {

	interface View : ErrorBaseView {

		fun showLoading(loading: Boolean)

		fun showFaqs(data: List<Faq>)

		fun showFaq(faq: Faq)
	}

	interface Presenter : BasePresenter<View> {
		fun loadFaq(id: Int)
	}
}
