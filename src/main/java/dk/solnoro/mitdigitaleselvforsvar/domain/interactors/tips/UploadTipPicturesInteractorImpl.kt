/*
 * Uploads each picture of the input to the tip repository under the given tip id, then reports the
 * result on the UI thread. It reads input once per run, and each upload call blocks until done.
 * The first failure ends the run through the error callback.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.executor.Executor
import dk.nodes.arch.domain.interactor.BaseInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor.Input
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips.UploadTipPicturesInteractor.Output
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.TipRepository

class UploadTipPicturesInteractorImpl(
  executor: Executor,
  val tipRepository: TipRepository
) : BaseInteractor(executor), UploadTipPicturesInteractor {

  override var input: Input? = null
  override var output: Output? = null
  override fun execute() {
    try {
      val tipId = input?.tipId
      val pictures = input?.pictures
      // If the tip id or the picture list is null, nothing is uploaded but success is still
      // reported. An empty list also reports success.
      if (tipId != null && pictures != null) {
        for (picture in pictures) {
          // Uploads run one at a time in list order. If the third of five fails, the first two
          // stay uploaded and the last two are never sent.
          tipRepository.uploadPicture(picture, tipId)
        }
      }
      runOnUIThread {
        output?.onImageUploaded()
      }
    } catch (e: Throwable) {
      // Any Throwable from an upload lands here, so a partial upload is reported only as an error.
      runOnUIThread {
        output?.onImageUploadedError()
      }
    }
  }
}
