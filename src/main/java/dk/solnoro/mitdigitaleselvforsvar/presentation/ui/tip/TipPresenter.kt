/*
 * Presenter for the tip screen: it sets up the view and passes a submitted tip (text, email,
 * pictures) to the create-and-upload interactor. It hears back through that interactor's Output
 * callbacks, because it registers itself as the output at construction. The loading flag is shared
 * by submitTip and both callbacks, so a second submit is dropped until the first one succeeds or
 * fails.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.tip

import androidx.lifecycle.Lifecycle

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.CreateTipAndUploadPicInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput

class TipPresenter(val createTipAndUploadPicInteractor: CreateTipAndUploadPicInteractor) : BasePresenterImpl<TipContract.View>(), TipContract.Presenter, CreateTipAndUploadPicInteractor.Output {
    var loading: Boolean = false

    override fun onViewCreated(view: TipContract.View, lifecycle: Lifecycle) {
        super.onViewCreated(view, lifecycle)

        runAction {
            it.setupTopbar()
            it.setFonts()
            it.setButtons()
            it.setAdapters()
            it.setHint()
        }
    }

    override fun submitTip(text: String?, email: String?, pictures: List<MediaInput>?) {
        // Null text or email becomes an empty string, while a null picture list is passed on
        // unchanged.
        val msg: String = text ?: ""
        val mail : String = email ?: ""
        // Ignore new submissions while one is in progress
        if (!loading) {
            loading = true
            createTipAndUploadPicInteractor.input = CreateTipAndUploadPicInteractor.Input(msg, mail, pictures)
            createTipAndUploadPicInteractor.run()
        }
    }

    /**
     * Runs at construction, so the output is set before any submitTip can start the interactor.
     */
    init {
        createTipAndUploadPicInteractor.output = this
    }

    override fun onTipCreated() {
        loading = false
        runAction { it.tipSubmitted() }
    }

    override fun onTipCreatedError() {
        // Only clears the flag, so the view stays as it was and the user can submit again.
        loading = false
    }
}
