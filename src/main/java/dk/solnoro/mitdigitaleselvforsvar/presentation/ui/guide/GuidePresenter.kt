package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.guide.GetGuidesInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Guide

/**
 * Loads guides through the interactor and pushes results or errors to the attached view.
 */
class GuidePresenter(val getGuidesInteractor: GetGuidesInteractor) : BasePresenterImpl<GuideContract.View>(), GuideContract.Presenter, GetGuidesInteractor.Output {

    var loading: Boolean = false

    /**
     * Fetching starts at construction, before any view is attached, so the first result may arrive
     * before onViewCreated.
     */
    init {
        getGuidesInteractor.output = this
        fetchGuides()
    }

    override fun onViewCreated(view: GuideContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)
        runAction {
            it.setAdapter()
            it.setupTopbar()
            it.setFonts()
            it.setButtons()
            it.setupPullToRefresh()
        }
    }

    override fun fetchData() {
        fetchGuides()
    }

    private fun fetchGuides() {
        // Ignores new requests while one is running, so pull to refresh never starts a second
        // parallel load.
        if (!loading) {
            loading(true)
            getGuidesInteractor.run()
        }
    }

    fun loading(load: Boolean) {
        loading = load
        runAction { it.setLoading(load) }
    }

    override fun onGetGuidesList(data: List<Guide>?) {
        // Loading is cleared even when data is null; a null list leaves the current rows as they
        // are.
        loading(false)
        data?.let {
            runAction { it.setGuides(data) }
        }
    }

    override fun onGetGuidesListError() {
        loading(false)
        runAction { it.showNetworkError() }
    }
}
