/*
 * Declares the contract for loading the list of warnings, with a result callback and an error
 * callback.
 */
package dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings

import dk.nodes.arch.domain.interactor.Interactor
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning

interface GetWarningsInteractor : Interactor {
  var output: Output?
  interface Output {
    fun onGetWarningsList(data: List<Warning>?)
    fun onGetWarningsListError()
  }
}
