/*
 * Hosts the main screen: it fills its injected fields, shows the guides title in the top bar,
 * hands itself to MainPresenter and shows or hides the new-warnings marker on the presenter's
 * request. Each resume asks the presenter to refresh warnings. On destroy it stores the current
 * time, which MainPresenter later compares against warning publish times.
 */
package dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main

import android.os.Bundle
import android.view.View

import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.presentation.base.BaseActivity
import dk.solnoro.mitdigitaleselvforsvar.util.FontHelper
import dk.solnoro.mitdigitaleselvforsvar.util.analytics.AnalyticsManager

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), MainContract.View {
    // region Injected
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var fontHelper: FontHelper
    @Inject
    lateinit var prefManager: PrefManager
    @Inject
    lateinit var presenter: MainPresenter
    // endregion

    var bottomBarInclude: View? = null

    // region Base Activity
    override fun injectDependencies() {
        // The lateinit fields are read in onCreate, so this injection must have filled them before
        // then.
        component.inject(this)
    }

    // endregion
    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        topbarTv.typeface = fontHelper.roman
        topbarTv.text = getString(R.string.navigation_guides)

        // This call comes after setContentView so that view calls it triggers find warningsSeenIv
        // and the other layout views.
        presenter.onViewCreated(this, lifecycle)

        // The field stays null until this lookup; before then hideBottomBar and showBottomBar do
        // nothing.
        bottomBarInclude = findViewById(R.id.bottomBarInclude)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The epoch milliseconds stored here become the reference for the next new-warnings check,
        // so warnings published before this moment no longer count as new.
        prefManager.setLong(PrefManager.Key.lastTime, System.currentTimeMillis())
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a fresh warnings fetch, not only the first start.
        updateWarnings()
    }
    // endregion

    // region Presenter actions
    override fun showNetworkError() {}
    private fun updateWarnings() = presenter.updateWarnings()
    // endregion

    // region View actions
    fun hideBottomBar() {
        bottomBarInclude?.visibility = View.GONE
    }

    fun showBottomBar() {
        bottomBarInclude?.visibility = View.VISIBLE
    }

    override fun showNewWarningsIndicator(show: Boolean) {
        // GONE also removes the marker's space from the layout.
        warningsSeenIv.visibility = if (show) View.VISIBLE else View.GONE
    }
    // endregion
}
