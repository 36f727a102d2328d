/*
 * Declares the contract for uploading a list of pictures to one tip, with success and error
 * callbacks.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.tips

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.MediaInput

interface UploadTipPicturesInteractor : Interactor {
  /**
   * Must be set before execution, or nothing is uploaded.
   */
  var input: Input?
  var output: Output?
  interface Output {
    fun onImageUploaded()
    fun onImageUploadedError()
  }

  data class Input(
    val pictures: List<MediaInput>?,
    val tipId: Int
  )
}
