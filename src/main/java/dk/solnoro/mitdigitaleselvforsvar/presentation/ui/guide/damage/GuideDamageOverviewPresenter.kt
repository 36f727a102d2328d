/*
 * Loads the damage-done list through an interactor that reports back through its Output callbacks,
 * and pushes the results to the view. The first fetch starts in init, before any view is attached.
 * Later fetches come from the view's pull-to-refresh. Both success and error turn the loading
 * indicator off. A null list leaves the data the view already shows unchanged.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneListInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDone
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

class GuideDamageOverviewPresenter(
        val getDamageDoneListInteractor: GetDamageDoneListInteractor
) : BasePresenterImpl<GuideDamageOverviewContract.View>(), GuideDamageOverviewContract.Presenter,
        GetDamageDoneListInteractor.Output {

    init {
        // The output is set before run() so the interactor's callbacks have a target.
        getDamageDoneListInteractor.output = this
        fetchDamageDoneList()
    }

    override fun onViewCreated(view: GuideDamageOverviewContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        // These setup calls are made each time a view is created, including creating the adapter
        // and refresh listener.
        runAction {
            it.setupTopbar()
            it.setFonts()
            it.setButtons()
            it.trackEvent(ScreenType.DAMAGE_OVERVIEW)
            it.setAdapter()
            it.setupPullToRefresh()
        }
    }

    private fun fetchDamageDoneList() {
        getDamageDoneListInteractor.run()
    }

    override fun fetchData() {
        fetchDamageDoneList()
    }

    override fun onGetDamageDoneList(list: List<DamageDone>?) {
        setLoading(false)
        // A null result only stops the spinner, and the view keeps its previous rows.
        list?.let {data ->
            runAction { it.setData(data)}
        }
    }

    private fun setLoading(load: Boolean) {
        runAction { it.setLoading(load) }
    }

    override fun onGetDamageDoneListError() {
        setLoading(false)
    }
}
