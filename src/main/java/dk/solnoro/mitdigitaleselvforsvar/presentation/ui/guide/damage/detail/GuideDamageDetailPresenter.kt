/*
 * Loads one damage-done detail through GetDamageDoneDetailInteractor and pushes it to the view.
 * The presenter registers itself as the interactor's output when constructed, so results arrive in
 * onGetDamageDoneDetail or onGetDamageDoneDetailError. fetchData sets the input before calling
 * run. The loading flag is switched on before each run and off in either callback, and every
 * switch is forwarded to the view's skeleton.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.damagedone.GetDamageDoneDetailInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.DamageDoneDetail
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.ScreenType

class GuideDamageDetailPresenter(
    val getDamageDoneDetailInteractor: GetDamageDoneDetailInteractor
) : BasePresenterImpl<GuideDamageDetailContract.View>(), GuideDamageDetailContract.Presenter, GetDamageDoneDetailInteractor.Output {

    init {
        getDamageDoneDetailInteractor.output = this
    }

    var loading = false

    override fun onViewCreated(view: GuideDamageDetailContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        runAction {
            it.setupTopbar()
            it.trackEvent(ScreenType.DAMAGE_DETAILVIEW)
            it.setfonts()
        }
    }

    override fun fetchData(id: Int?) {
        // A null id starts no request and leaves loading unchanged.
        id?.let {
            setloading(true)
            getDamageDoneDetailInteractor.input = GetDamageDoneDetailInteractor.Input(id = it)
            getDamageDoneDetailInteractor.run()
        }
    }

    private fun setloading(load: Boolean) {
        loading = load
        runAction {
            it.setLoading(loading)
        }
    }

    override fun onGetDamageDoneDetail(data: DamageDoneDetail?) {
        setloading(false)
        // A null result or a null body leaves the view without content, though loading has already
        // been turned off.
        data?.let {data ->
            data.body?.let { html ->
                runAction {
                    it.setData(
                        header = data.title,
                        mimetype = "text/html",
                        encoding = "UTF-8",
                        html = html
                    )
                }
            }
        }
    }

    /**
     * Errors end the skeleton and tell the view.
     */
    override fun onGetDamageDoneDetailError() {
        setloading(false)
        runAction { it.showNetworkError() }
    }
}
