/*
 * Fetches warnings, saves them in the repository and asks the view to show a new-warnings marker
 * when a fetched warning was published after the last time stored in preferences. updateWarnings
 * clears the marker first and then runs the interactor; the result arrives in onGetWarningsList.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main

import dk.nodes.arch.presentation.base.BasePresenterImpl
import dk.solnoro.mitdigitaleselvforsvar.domain.interactors.warnings.GetWarningsInteractor
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.domain.models.Warning
import dk.solnoro.mitdigitaleselvforsvar.domain.repositories.WarningsRepository
import dk.solnoro.mitdigitaleselvforsvar.util.DateParser

import javax.inject.Inject

class MainPresenter @Inject constructor(val getWarningsInteractor: GetWarningsInteractor,
                                        val warningsRepository: WarningsRepository,
                                        val prefManager: PrefManager) : BasePresenterImpl<MainContract.View>(),
    MainContract.Presenter, GetWarningsInteractor.Output {
    var warnings: List<Warning> = emptyList()

    init {
        getWarningsInteractor.output = this
        // The list starts from the repository's read warnings when it returns any; otherwise it
        // stays empty.
        val readWarnings = warningsRepository.getReadWarnings()
        if (readWarnings != null) warnings = readWarnings
    }

    override fun updateWarnings() {
        // Clearing the marker first means it only reappears if this fetch finds a warning newer
        // than the stored time.
        runAction { it.showNewWarningsIndicator(false) }
        getWarningsInteractor.run()
    }

    override fun onGetWarningsList(data: List<Warning>?) {
        if (data != null) warningsRepository.addWarnings(data)

        runAction { view ->
            // Compare the warnings against the last seen time
            val lastTime: Long = prefManager.getLong(PrefManager.Key.lastTime, 0L)

            data?.forEach {
                val publishedAt = it.publishedAt
                // With a stored time of 1000 and a warning parsed to 1500 ms, the marker is shown;
                // warnings without publishedAt are skipped, and the loop continues after a match.
                if (publishedAt != null && DateParser().from(publishedAt).time > lastTime) {
                    view.showNewWarningsIndicator(true)
                }
            }
        }
    }

    /**
     * On error the marker stays cleared from updateWarnings.
     */
    override fun onGetWarningsListError() {}
}
