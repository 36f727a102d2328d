/*
 * Follows the help tab's damage row into the overview list and then the first item's detail,
 * checking the titles the server gives by default. One test lets the detail load and checks that
 * its skeleton is gone. The other makes the detail request fail with status 500 and checks that
 * the skeleton ends and an error dialog shows.
 */
package dk.solnoro.mitdigitaleselvforsvar.help

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.layOut
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.GuideDamageOverviewFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.guide.damage.detail.GuideDamageDetailFragment
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** "When the damage is done": the overview list and an item's detail. */
@RunWith(RobolectricTestRunner::class)
class DamageDoneTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Checks both overview titles before tapping the first one. The type for shown comes from this
     * function's return type.
     */
    private fun openFirstItem(main: MainActivity): GuideDamageDetailFragment {
        main.openHelp().find(R.id.helpDamageCl).performClick()
        val overview = main.shown<GuideDamageOverviewFragment> { it.adapter.itemCount == 2 }
        val first = overview.row(R.id.contentRv, 0).findViewById<TextView>(R.id.itemBtn)
        assertEquals("Jeg har givet mine kortoplysninger til en svindler", first.text.toString())
        assertEquals("Min e-mailkonto er blevet overtaget", overview.row(R.id.contentRv, 1).findViewById<TextView>(R.id.itemBtn).text.toString())
        first.performClick()
        return main.shown()
    }

    @Test
    fun overviewItemOpensItsDetailWithTitleAndBody() {
        val main = launch()
        val detail = openFirstItem(main)
        // The header is filled in once the detail arrives.
        waitFor { (detail.find(R.id.headerTv) as TextView).text.toString() == "Jeg har givet mine kortoplysninger til en svindler" }
        assertTrue(shadowOf(detail.find(R.id.contentWw) as WebView).lastLoadDataWithBaseURL.data.contains("Spær dit kort"))
        // The skeleton was shown while loading and is gone now.
        assertEquals(R.layout.skeleton_guide_damage_detail, detail.skeletonScreen.layoutRes)
        assertFalse(detail.skeletonScreen.isShowing)
        main.layOut()
        assertTrue(detail.find(R.id.headerTv).isShown)
    }

    @Test
    fun aFailedLoadEndsTheSkeletonWithTheNetworkError() {
        // Only the detail endpoint fails; the overview list still loads.
        backend.server.serve("api/damage-done/1", "{}", 500)
        val main = launch()
        val detail = openFirstItem(main)
        // Waiting for the request first makes the next wait judge the failed answer, not the state
        // before the request was sent.
        waitFor { backend.server.requests.contains("GET /api/damage-done/1") }
        waitFor { !detail.skeletonScreen.isShowing && ShadowDialog.getLatestDialog()?.isShowing == true }
        // After the failure the header stays empty.
        assertEquals("", (detail.find(R.id.headerTv) as TextView).text.toString())
    }
}
