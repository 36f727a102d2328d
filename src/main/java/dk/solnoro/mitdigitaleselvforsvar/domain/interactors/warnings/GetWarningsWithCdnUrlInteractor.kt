/*
 * Declares the contract for fetching a warning's detail from a CDN URL string, with result and
 * error callbacks.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail

interface GetWarningsWithCdnUrlInteractor : Interactor {
  var input: Input?
  var output: Output?
  interface Output {
    fun onGetWarningWithUrl(data: WarningDetail?)
    fun onGetWarningWithUrlError()
  }

  data class Input(
    val url: String
  )
}
