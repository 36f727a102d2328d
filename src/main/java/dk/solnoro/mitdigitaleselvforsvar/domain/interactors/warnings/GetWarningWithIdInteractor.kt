/*
 * Declares the contract for fetching one warning's detail by numeric id, with callbacks for the
 * result and for failure.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.WarningDetail

interface GetWarningWithIdInteractor : Interactor {
  var input: Input?
  var output: Output?
  interface Output {
    fun onGetWarning(data: WarningDetail?)
    fun onGetWarningError()
  }

  data class Input(
      val id: Int
  )
}
