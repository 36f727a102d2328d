/*
 * Tests the dot on the warnings tab against the lastTime preference. dotShown waits for three "GET
 * /api/warnings" requests, then idles the looper 25 times with 20 ms sleeps. A dot that would
 * appear late therefore has time to show before its visibility is read. server.reset clears the
 * recorded requests between launches, so each count starts again from zero. Traced: lastTime equal
 * to the newest warning gives no dot, and one millisecond earlier gives a dot.
 */
package dk.solnoro.mitdigitaleselvforsvar.warning

import android.os.Looper
import android.view.View
import dk.solnoro.mitdigitaleselvforsvar.App
import dk.solnoro.mitdigitaleselvforsvar.BackendRule
import dk.solnoro.mitdigitaleselvforsvar.R
import dk.solnoro.mitdigitaleselvforsvar.domain.managers.PrefManager
import dk.solnoro.mitdigitaleselvforsvar.launch
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.main.MainActivity
import dk.solnoro.mitdigitaleselvforsvar.presentation.ui.splash.SplashActivity
import dk.solnoro.mitdigitaleselvforsvar.util.DateParser
import dk.solnoro.mitdigitaleselvforsvar.waitFor
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dot on the warnings tab of the bottom bar: warnings newer than the last visit. */
@RunWith(RobolectricTestRunner::class)
class NewWarningsDotTest {
    @get:Rule
    val backend = BackendRule()

    private fun MainActivity.dot() = findViewById<View>(R.id.warningsSeenIv)

    /** Lets the start's three warning fetches (main, pager, list) come back, then tells the dot. */
    private fun MainActivity.dotShown(): Boolean {
        // The comment above names the three fetches. Counting at least three means every one of
        // them has been served.
        waitFor { backend.server.requests.count { it == "GET /api/warnings" } >= 3 }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return dot().visibility == View.VISIBLE
    }

    @Test
    fun dotShowsOnAFirstVisitAndNotAfterTheLastVisit() {
        // The first visit goes through SplashActivity and the MainActivity intent it starts.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val first = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitFor { first.get().dot().visibility == View.VISIBLE }
        // This visit is taken down fully before the next launch, which must then show no dot.
        first.pause().stop().destroy()
        backend.server.reset()
        assertFalse(launch().dotShown())
    }

    @Test
    fun onlyADatedWarningPublishedAfterTheLastVisitCounts() {
        val prefs = App.instance().prefManager
        // With lastTime equal to this instant, no dot shows. With one millisecond less, the dot
        // shows, so a warning must be strictly newer.
        val newest = DateParser().from("2026-12-10T08:30:00+00:00").time
        prefs.setLong(PrefManager.Key.lastTime, newest)
        assertFalse(launch().dotShown())

        prefs.setLong(PrefManager.Key.lastTime, newest - 1)
        backend.server.reset()
        val main = launch()
        waitFor { main.dot().visibility == View.VISIBLE }

        prefs.setLong(PrefManager.Key.lastTime, 0)
        backend.server.reset()
        // With lastTime at 0, a warning without a date still gives no dot.
        backend.server.serve("api/warnings", """{"data": [{"id": 9, "title": "Uden dato"}]}""")
        assertFalse(launch().dotShown())
    }
}
