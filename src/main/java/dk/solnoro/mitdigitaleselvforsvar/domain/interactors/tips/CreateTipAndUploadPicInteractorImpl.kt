package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.TipCreatedResponse

class CreateTipAndUploadPicInteractorImpl(executor: Executor, val createTipInteractor: CreateTipInteractor, val uploadTipPicturesInteractor: UploadTipPicturesInteractor) : BaseInteractor(executor), CreateTipInteractor.Output, UploadTipPicturesInteractor.Output, CreateTipAndUploadPicInteractor {

    /**
     * Registers itself as listener of both inner interactors, so they must not be shared with
     * another caller.
     */
    init {
        createTipInteractor.output = this
        uploadTipPicturesInteractor.output = this
    }

    override var input: CreateTipAndUploadPicInteractor.Input? = null
    override var output: CreateTipAndUploadPicInteractor.Output? = null

    override fun execute() {
        // Missing input becomes empty text and email rather than an error, so a tip is still
        // created.
        createTipInteractor.input = CreateTipInteractor.Input(input?.text ?: "", input?.email ?: "")
        createTipInteractor.run()
    }

    override fun onImageUploaded() {
        output?.onTipCreated()
    }

    // The tip already exists at this point, so a failed picture upload is still reported as created
    override fun onImageUploadedError() {
        output?.onTipCreated()
    }

    override fun onTipCreated(id: TipCreatedResponse?) {
        // A null response gives no id to upload the pictures to, so it is reported as an error.
        id?.let {
            // Upload starts only after the tip exists, using the id returned for it.
            uploadTipPicturesInteractor.input = UploadTipPicturesInteractor.Input(input?.pictures, it.id)
            uploadTipPicturesInteractor.run()
        } ?: output?.onTipCreatedError()
    }

    override fun onTipCreatedError() {
        output?.onTipCreatedError()
    }
}
