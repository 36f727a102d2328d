/*
 * Loads one warning for the detail screen, either by id or from a CDN URL, through two
 * interactors. Both interactors report back to this presenter. Their success callbacks share
 * showWarning and their error callbacks share showError, so both paths end the same way. A
 * successful load marks the warning read in the repository before the view is filled, and every
 * view call goes through runAction.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.warning.detail

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningWithIdInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsWithCdnUrlInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

class WarningDetailPresenter constructor(
    private val getWarningWithIdInteractor: GetWarningWithIdInteractor,
    private val getWarningsWithCdnUrlInteractor: GetWarningsWithCdnUrlInteractor,
    private val warningsRepository: WarningsRepository
) :
    WarningDetailContract.Presenter, GetWarningWithIdInteractor.Output, BasePresenterImpl<WarningDetailContract.View>(),
    GetWarningsWithCdnUrlInteractor.Output {

    init {
        // Setting this presenter as output before any run() call lets the results reach
        // onGetWarning and onGetWarningWithUrl.
        getWarningWithIdInteractor.output = this
        getWarningsWithCdnUrlInteractor.output = this
    }

    override fun onViewCreated(
        view: WarningDetailContract.View,
        lifecycle: Lifecycle
    ) {
        super.onViewCreated(view, lifecycle)
        runAction {
            it.setupTopbar()
            it.setFonts()
            it.trackEvent(ScreenType.WARNING_DETAILVIEW)
        }
    }

    override fun setup(
        id: Int,
        cdnUrl: String?
    ) {
        // For example, setup(5, null) loads warning 5 by id, while setup(5, url) loads from url
        // and never uses 5.
        if (cdnUrl == null) {
            fetchData(id)
        } else {
            fetchDataFromCdn(cdnUrl)
        }
    }

    private fun fetchDataFromCdn(cdnUrl: String) {
        runAction {
            it.showLoading(true)
        }

        getWarningsWithCdnUrlInteractor.input = GetWarningsWithCdnUrlInteractor.Input(cdnUrl)
        getWarningsWithCdnUrlInteractor.run()
    }

    private fun fetchData(id: Int) {
        runAction {
            it.showLoading(true)
        }
        getWarningWithIdInteractor.input = GetWarningWithIdInteractor.Input(id)
        getWarningWithIdInteractor.run()
    }

    override fun onGetWarning(data: WarningDetail?) {
        showWarning(data)
    }

    private fun showWarning(data: WarningDetail?) {
        runAction {
            it.showLoading(false)
        }

        // A null result clears the loading state but leaves the view unfilled, marks nothing read
        // and shows no error.
        if (data != null) {
            warningsRepository.markWarningRead(data.id)

            runAction {
                it.setDetail(data)
                it.setBottomView(data)
            }
        }
    }

    override fun onGetWarningError() {
        showError()
    }

    /**
     * Both interactor error callbacks end here, turning off loading before the network error is
     * shown.
     */
    private fun showError() {
        runAction {
            it.showLoading(false)
            it.showNetworkError()
        }
    }

    override fun onGetWarningWithUrl(data: WarningDetail?) {
        showWarning(data)
    }

    override fun onGetWarningWithUrlError() {
        showError()
    }
}
